/*
 * Carries the reply half of ChargingControl: the same-named request_id and control_source fields
 * as the request, plus a short response_code. Like the request, it binds native type support on
 * class load and passes native handles through the MessageDefinition getters. It compares and
 * hashes its three fields in one order.
 */
package allero.srv;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public final class ChargingControl_Response implements org.ros2.rcljava.interfaces.MessageDefinition {

    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ChargingControl_Response.class);
    private short request_id;
    private byte control_source;
    private short response_code;

    static {
        // A link failure is logged and ends the JVM during class initialization, so no instance
        // exists without native support.
        try {
            org.ros2.rcljava.common.JNIUtils.loadTypesupport(ChargingControl_Response.class);
        } catch (final UnsatisfiedLinkError e) {
            logger.error("Native code library failed to load.\n" + e);
            java.lang.System.exit(1);
        }
    }
  
    public static native long getTypeSupport();
    public static native long getFromJavaConverter();
    public static native long getToJavaConverter();
    public static native long getDestructor();

    @Override
    public long getTypeSupportInstance() {
      return getTypeSupport();
    }
  
    @Override
    public long getFromJavaConverterInstance() {
        return getFromJavaConverter();
    }
  
    @Override
    public long getToJavaConverterInstance() {
        return getToJavaConverter();
    }
  
    @Override
    public long getDestructorInstance() {
        return getDestructor();
    }

    public ChargingControl_Response() {
        super();

        this.request_id = 0;
        this.control_source = 0;
        this.response_code = 0;
    }

    public ChargingControl_Response setRequestId(short request_id) {
        this.request_id = request_id;

        return this;
    }

    public short getRequestId() {
        return this.request_id;
    }

    public ChargingControl_Response setControlSource(byte control_source) {
        this.control_source = control_source;

        return this;
    }

    public byte getControlSource() {
        return this.control_source;
    }

    /**
     * Stored as given, with no check against any set of codes.
     */
    public ChargingControl_Response setResponseCode(short response_code) {
        this.response_code = response_code;

        return this;
    }

    public short getResponseCode() {
        return this.response_code;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        final ChargingControl_Response rhs = (ChargingControl_Response) obj;
        // All three fields are primitives, so EqualsBuilder compares plain values and no null case
        // arises.
        return new EqualsBuilder()
            .append(this.request_id, rhs.request_id)
            .append(this.control_source, rhs.control_source)
            .append(this.response_code, rhs.response_code)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Worked example: request_id 1, control_source 2 and response_code 3 give
        // ((17*37+1)*37+2)*37+3 = 862547; reordering the appends would give a different number.
        return new HashCodeBuilder(17, 37)
            .append(this.request_id)
            .append(this.control_source)
            .append(this.response_code)
            .toHashCode();
    }

}
