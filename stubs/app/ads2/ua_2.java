// Stand-in for an AppLovin SDK listener type that the merged callbacks implement.
package app.ads2;

public interface ua_2 {
    interface a_2 {
    }
}
