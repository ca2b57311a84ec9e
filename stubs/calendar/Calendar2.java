/*
 * Stand-in for joda-time's LocalDate as ncalendar's painter takes it; only holders no job runs name it.
 */
package calendar;

public class Calendar2 {
}
