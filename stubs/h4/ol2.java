// Stand-in for the ad SDK's ad client factory (obfuscated name h4.ol2); empty.
package h4;

public class ol2 {
}
