/*
 * Holds one tire status message of four float fields and four short fields, for exchange with the
 * ROS 2 Java client through native code. Loading the class first binds its native type support.
 * The four native static methods then hand out long handles, which the MessageDefinition instance
 * methods pass on unchanged. Values go in through chaining setters with no range checks and come
 * out through getters. equals and hashCode both cover all eight fields in one shared order.
 */
package allero.msg;

import org.apache.commons.lang3.builder.EqualsBuilder;
import org.apache.commons.lang3.builder.HashCodeBuilder;

public final class TireStatus implements org.ros2.rcljava.interfaces.MessageDefinition {

    /**
     * Used only by the static initializer, to report a failed native load.
     */
    private static final org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(TireStatus.class);
    private float lf_tire_pressur;
    private float rf_tire_pressur;
    private float lr_tire_pressur;
    private float rr_tire_pressur;
    private short lf_tire_temp;
    private short rf_tire_temp;
    private short lr_tire_temp;
    private short rr_tire_temp;

    static {
        // Runs once at class initialization, before any native method can be called. If the native
        // library can't be linked, the error is logged and System.exit(1) stops the whole JVM, so
        // no instance can exist without native support.
        try {
            org.ros2.rcljava.common.JNIUtils.loadTypesupport(TireStatus.class);
        } catch (final UnsatisfiedLinkError e) {
            logger.error("Native code library failed to load.\n" + e);
            java.lang.System.exit(1);
        }
    }
  
    /**
     * Each native getter returns an opaque long handle from the loaded library; the Java side
     * never reads it, only passes it along.
     */
    public static native long getTypeSupport();
    public static native long getFromJavaConverter();
    public static native long getToJavaConverter();
    public static native long getDestructor();

    /**
     * Delegates to the static handle so a caller holding only an instance, through the interface,
     * reaches the same class-wide value; the three instance getters below follow the same pattern.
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

    public TireStatus() {
        super();

        // Every field starts at zero, the same values Java would assign anyway, so any two freshly
        // built instances are equal.
        this.lf_tire_pressur = 0.0f;
        this.rf_tire_pressur = 0.0f;
        this.lr_tire_pressur = 0.0f;
        this.rr_tire_pressur = 0.0f;
        this.lf_tire_temp = 0;
        this.rf_tire_temp = 0;
        this.lr_tire_temp = 0;
        this.rr_tire_temp = 0;
    }

    /**
     * Setters store the value without range or NaN checks and return this so calls chain, e.g. new
     * TireStatus().setLfTirePressur(2.5f).setRfTirePressur(2.5f).
     */
    public TireStatus setLfTirePressur(float lf_tire_pressur) {
        this.lf_tire_pressur = lf_tire_pressur;

        return this;
    }

    public float getLfTirePressur() {
        return this.lf_tire_pressur;
    }

    public TireStatus setRfTirePressur(float rf_tire_pressur) {
        this.rf_tire_pressur = rf_tire_pressur;

        return this;
    }

    public float getRfTirePressur() {
        return this.rf_tire_pressur;
    }

    public TireStatus setLrTirePressur(float lr_tire_pressur) {
        this.lr_tire_pressur = lr_tire_pressur;

        return this;
    }

    public float getLrTirePressur() {
        return this.lr_tire_pressur;
    }

    public TireStatus setRrTirePressur(float rr_tire_pressur) {
        this.rr_tire_pressur = rr_tire_pressur;

        return this;
    }

    public float getRrTirePressur() {
        return this.rr_tire_pressur;
    }

    /**
     * The short setters take a short, so an int argument needs a cast, and casting a value outside
     * -32768..32767 wraps, e.g. (short) 40000 stores -25536.
     */
    public TireStatus setLfTireTemp(short lf_tire_temp) {
        this.lf_tire_temp = lf_tire_temp;

        return this;
    }

    public short getLfTireTemp() {
        return this.lf_tire_temp;
    }

    public TireStatus setRfTireTemp(short rf_tire_temp) {
        this.rf_tire_temp = rf_tire_temp;

        return this;
    }

    public short getRfTireTemp() {
        return this.rf_tire_temp;
    }

    public TireStatus setLrTireTemp(short lr_tire_temp) {
        this.lr_tire_temp = lr_tire_temp;

        return this;
    }

    public short getLrTireTemp() {
        return this.lr_tire_temp;
    }

    public TireStatus setRrTireTemp(short rr_tire_temp) {
        this.rr_tire_temp = rr_tire_temp;

        return this;
    }

    public short getRrTireTemp() {
        return this.rr_tire_temp;
    }

    @Override
    public boolean equals(Object obj) {
        // null and identity are settled first; the getClass test then rejects any other type
        // before the cast.
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != this.getClass()) {
            return false;
        }

        final TireStatus rhs = (TireStatus) obj;
        // EqualsBuilder compares floats through Float.floatToIntBits, so two NaN values count as
        // equal while 0.0f and -0.0f do not; shorts compare by plain value.
        return new EqualsBuilder()
            .append(this.lf_tire_pressur, rhs.lf_tire_pressur)
            .append(this.rf_tire_pressur, rhs.rf_tire_pressur)
            .append(this.lr_tire_pressur, rhs.lr_tire_pressur)
            .append(this.rr_tire_pressur, rhs.rr_tire_pressur)
            .append(this.lf_tire_temp, rhs.lf_tire_temp)
            .append(this.rf_tire_temp, rhs.rf_tire_temp)
            .append(this.lr_tire_temp, rhs.lr_tire_temp)
            .append(this.rr_tire_temp, rhs.rr_tire_temp)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Starts at 17 and for each field computes total = total * 37 + value, feeding floats in
        // as Float.floatToIntBits so the hash agrees with equals; the set of fields must stay the
        // same as in equals, and reordering them changes every resulting number.
        return new HashCodeBuilder(17, 37)
            .append(this.lf_tire_pressur)
            .append(this.rf_tire_pressur)
            .append(this.lr_tire_pressur)
            .append(this.rr_tire_pressur)
            .append(this.lf_tire_temp)
            .append(this.rf_tire_temp)
            .append(this.lr_tire_temp)
            .append(this.rr_tire_temp)
            .toHashCode();
    }

}
