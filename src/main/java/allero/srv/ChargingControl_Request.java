/*
 * Carries the request half of the ChargingControl service: a short request_id, four byte fields
 * and one String. They reach native code through the handles that are bound when the class loads.
 * Callers build a request with chaining setters. equals and hashCode cover all six fields in the
 * same order, so requests with equal fields match in hash-based collections.
 */
package allero.srv;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public final class ChargingControl_Request implements org.ros2.rcljava.interfaces.MessageDefinition {

    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(ChargingControl_Request.class);
    private short request_id;
    private byte control_source;
    private byte charging_command;
    private byte waitting_sw;
    /**
     * The only reference field. The constructor starts it as the empty string, but setWaittingTime
     * stores whatever it is given, null included.
     */
    private String waitting_time;
    private byte target_soc;

    static {
        // As in the other message classes, a failed native link is logged and ends the JVM with
        // status 1 during class initialization.
        try {
            org.ros2.rcljava.common.JNIUtils.loadTypesupport(ChargingControl_Request.class);
        } catch (final UnsatisfiedLinkError e) {
            logger.error("Native code library failed to load.\n" + e);
            java.lang.System.exit(1);
        }
    }
  
    public static native long getTypeSupport();
    public static native long getFromJavaConverter();
    public static native long getToJavaConverter();
    public static native long getDestructor();

    /**
     * Each instance getter returns the class-wide native handle, so every instance yields the same
     * four values.
     */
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

    /**
     * Numeric fields start at zero; waitting_time gets an empty string rather than Java's null
     * default.
     */
    public ChargingControl_Request() {
        super();

        this.request_id = 0;
        this.control_source = 0;
        this.charging_command = 0;
        this.waitting_sw = 0;
        this.waitting_time = "";
        this.target_soc = 0;
    }

    public ChargingControl_Request setRequestId(short request_id) {
        this.request_id = request_id;

        return this;
    }

    public short getRequestId() {
        return this.request_id;
    }

    public ChargingControl_Request setControlSource(byte control_source) {
        this.control_source = control_source;

        return this;
    }

    public byte getControlSource() {
        return this.control_source;
    }

    public ChargingControl_Request setChargingCommand(byte charging_command) {
        this.charging_command = charging_command;

        return this;
    }

    public byte getChargingCommand() {
        return this.charging_command;
    }

    public ChargingControl_Request setWaittingSw(byte waitting_sw) {
        this.waitting_sw = waitting_sw;

        return this;
    }

    public byte getWaittingSw() {
        return this.waitting_sw;
    }

    /**
     * No null or format check is done on the text.
     */
    public ChargingControl_Request setWaittingTime(String waitting_time) {
        this.waitting_time = waitting_time;

        return this;
    }

    public String getWaittingTime() {
        return this.waitting_time;
    }

    /**
     * Java bytes are signed, so setTargetSoc((byte) 200) stores -56, and getTargetSoc returns -56.
     */
    public ChargingControl_Request setTargetSoc(byte target_soc) {
        this.target_soc = target_soc;

        return this;
    }

    public byte getTargetSoc() {
        return this.target_soc;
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

        final ChargingControl_Request rhs = (ChargingControl_Request) obj;
        // EqualsBuilder compares waitting_time with equals(), treating two nulls as equal and null
        // against non-null as different; the other fields compare by value.
        return new EqualsBuilder()
            .append(this.request_id, rhs.request_id)
            .append(this.control_source, rhs.control_source)
            .append(this.charging_command, rhs.charging_command)
            .append(this.waitting_sw, rhs.waitting_sw)
            .append(this.waitting_time, rhs.waitting_time)
            .append(this.target_soc, rhs.target_soc)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Seeds 17, then for each field multiplies by 37 and adds its value. A null waitting_time
        // only multiplies, and an empty one adds its hashCode of 0, so the two hash the same.
        // equals still tells them apart, which the hashCode contract permits.
        return new HashCodeBuilder(17, 37)
            .append(this.request_id)
            .append(this.control_source)
            .append(this.charging_command)
            .append(this.waitting_sw)
            .append(this.waitting_time)
            .append(this.target_soc)
            .toHashCode();
    }

}
