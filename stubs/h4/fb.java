// Stand-in for the ad SDK's mediation adapter creator (obfuscated name h4.fb); empty.
package h4;

public class fb {
}
