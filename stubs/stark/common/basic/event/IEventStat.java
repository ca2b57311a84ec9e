/*
 * Stand-in for the ad and event-statistics service's callback type; only a holder no job runs names it.
 */
package stark.common.basic.event;

public interface IEventStat {

    interface IStatEventCallback {
        void onStatOKCb();
    }
}
