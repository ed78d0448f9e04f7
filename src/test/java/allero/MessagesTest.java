/*
 * Tests the allero messages and the ChargingControl service against native code. A test-only JNI
 * library supplies roundTrip, which converts a message to native form and back through the
 * message's own handles, and the tests require the copy to equal the original. Other tests pin
 * down equality on float fields, how a null string crosses, the service's request and response
 * classes, and a failed library load exiting with status 1 after logging. loadTestLibrary must run
 * before any roundTrip call.
 */
package allero;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import allero.msg.TireStatus;
import allero.srv.ChargingControl;
import allero.srv.ChargingControl_Request;
import allero.srv.ChargingControl_Response;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.ros2.rcljava.interfaces.MessageDefinition;

class MessagesTest {

    @BeforeAll
    static void loadTestLibrary() {
        // Loaded once before any test so the native roundTrip is linked; calling an unlinked
        // native method throws UnsatisfiedLinkError.
        System.loadLibrary("allero_test__jni");
    }

    /**
     * Does rcljava's part with a message's handles: from_java into a new native message, to_java
     * into a new object, then destroy.
     */
    private static native Object roundTrip(long fromJava, long toJava, long destroy, Object message);

    /**
     * Passes the message's own three handles, so each message type is converted by its own
     * converters.
     */
    private static Object roundTrip(MessageDefinition message) {
        return roundTrip(message.getFromJavaConverterInstance(), message.getToJavaConverterInstance(),
            message.getDestructorInstance(), message);
    }

    /**
     * Run in a child JVM by the load failure test.
     */
    public static void main(String[] args) {
        // Constructing one message is all this entry point does; with the library path pointed
        // elsewhere, the test expects it to log and exit with 1.
        new TireStatus();
    }

    @Test
    void everyMessageGoesToNativeAndBackUnchanged() {
        // Values sit at edges: -40 and 32767, the largest short, for temperatures, (byte) 200,
        // which is -56 in Java, and a negative response code, so the copy matches only if signs
        // and bits survive both directions.
        List<MessageDefinition> messages = List.of(
            new TireStatus().setLfTirePressur(2.1f).setRfTirePressur(2.2f).setLrTirePressur(2.3f)
                .setRrTirePressur(2.4f).setLfTireTemp((short) -40).setRfTireTemp((short) 31)
                .setLrTireTemp((short) 32).setRrTireTemp((short) 32767),
            new ChargingControl_Request().setRequestId((short) 7).setControlSource((byte) 1)
                .setChargingCommand((byte) 200).setWaittingSw((byte) 3).setWaittingTime("08:30")
                .setTargetSoc((byte) 80),
            new ChargingControl_Response().setRequestId((short) 7).setControlSource((byte) 2)
                .setResponseCode((short) -2));
        for (MessageDefinition message : messages) {
            assertNotEquals(0L, message.getTypeSupportInstance());
            Object copy = roundTrip(message);
            // assertNotSame proves to_java built a new object; assertEquals then requires value
            // equality through equals.
            assertNotSame(message, copy);
            assertEquals(message, copy);
        }
    }

    @Test
    void nullWaittingTimeGoesOverAsEmpty() {
        // Every other field keeps its default; the null string comes back as the empty string
        // rather than null.
        Object copy = roundTrip(new ChargingControl_Request().setWaittingTime(null));
        assertEquals("", ((ChargingControl_Request) copy).getWaittingTime());
    }

    @Test
    void floatsCompareByBitPattern() {
        // Float fields must compare by bit pattern: NaN equals NaN with matching hash codes, while
        // 0.0 and -0.0 differ, the opposite of what == gives in both cases.
        TireStatus nan = new TireStatus().setLfTirePressur(Float.NaN);
        assertEquals(nan, new TireStatus().setLfTirePressur(Float.NaN));
        assertEquals(nan.hashCode(), new TireStatus().setLfTirePressur(Float.NaN).hashCode());
        assertNotEquals(new TireStatus().setLfTirePressur(0.0f), new TireStatus().setLfTirePressur(-0.0f));
    }

    @Test
    void serviceNamesItsMessagesAndHasTypeSupport() {
        // RequestType and ResponseType are Class objects, so they are compared directly with the
        // class literals.
        assertEquals(ChargingControl_Request.class, ChargingControl.RequestType);
        assertEquals(ChargingControl_Response.class, ChargingControl.ResponseType);
        assertNotEquals(0L, ChargingControl.getServiceTypeSupport());
    }

    @Test
    void missingLibraryIsLoggedAndExitsWithOne() throws Exception {
        // Starts the same java binary and class path, but with java.library.path set to a path
        // named missing, running main above in a fresh process.
        Process child = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
            "-Djava.library.path=missing", "-cp", System.getProperty("java.class.path"), MessagesTest.class.getName())
            .redirectErrorStream(true).start();
        // Reads all output before waitFor so the child cannot block on a full pipe; stderr is
        // merged, so the message is found whichever stream it is written to.
        String output = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(1, child.waitFor());
        // The output is passed as the failure message, so a mismatch shows what the child printed.
        assertTrue(output.contains("Native code library failed to load."), output);
    }
}
