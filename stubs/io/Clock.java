// Stand-in for the IAB Open Measurement SDK bundled in Chartboost (not served): the clock object the timestamp updater locks on.
package io;

public class Clock {
}
