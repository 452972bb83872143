// Stand-in for the Chartboost SDK (9.4.1, not served): ChartboostActivity (only its class name is used, as a log tag).
package app.ads2;

public class ChartboostActivity {
}
