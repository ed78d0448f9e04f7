/*
 * Binds the native service type support and exposes the request and response message classes that
 * together make up the ChargingControl service.
 */
package allero.srv;

public class ChargingControl implements org.ros2.rcljava.interfaces.ServiceDefinition {
    public static final Class<ChargingControl_Request> RequestType;
    public static final Class<ChargingControl_Response> ResponseType;
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ChargingControl.class);

    static {
        try {
            org.ros2.rcljava.common.JNIUtils.loadTypesupport(ChargingControl.class);
        } catch (final UnsatisfiedLinkError e) {
            logger.error("Native code library failed to load.\n" + e);
            java.lang.System.exit(1);
        }
        // Reached only after the native load succeeds, since a failure exits the JVM before these
        // assignments run.
        RequestType = allero.srv.ChargingControl_Request.class;
        ResponseType = allero.srv.ChargingControl_Response.class;
    }

    public static native long getServiceTypeSupport();

}
