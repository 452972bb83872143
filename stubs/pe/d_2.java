// Stand-in for Firebase Remote Config's ConfigContainer.
package pe;

public class d_2 {
}
