// Stand-in for Firebase Performance's ApplicationProcessState.
package state;

/**
 * Lacks FOREGROUND_BACKGROUND, which Firebase's ApplicationProcessState has.
 */
public enum ProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND
}
