/*
 * Stand-in for CameraX's ListenableFuture; only holders no job runs name it.
 */
package future;

public class ResultFuture {
}
