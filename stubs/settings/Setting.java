// Stand-in for an SDK settings type (not served); only passed to ColorUtils' constructor.
package settings;

public class Setting {
}
