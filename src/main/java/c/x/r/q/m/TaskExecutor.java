/*
 * Declares no methods, so implementers share only a common type here.
 */
package c.x.r.q.m;

public interface TaskExecutor {
}
