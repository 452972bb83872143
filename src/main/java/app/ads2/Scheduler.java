/*
 * Posts Kotlin no-argument actions to run now or after a delay in milliseconds.
 */
package app.ads2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface Scheduler {

    void post(Function0<Unit> action);

    void postDelayed(long delayMs, Function0<Unit> action);
}
