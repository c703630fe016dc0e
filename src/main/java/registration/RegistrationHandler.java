/*
 * Holds a listener field and the callback interface that both Volley listeners report through.
 */
package registration;

/**
 * Holds who is told when a registration attempt ends.
 */
public class RegistrationHandler {
    public RegistrationListener listener;

    public interface RegistrationListener {
        void onRegistrationDone(boolean success);
    }
}
