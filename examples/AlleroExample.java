/*
 * Builds a TireStatus and a ChargingControl request and response with chained setters, then prints
 * their fields. It checks that equal values give equal objects and hash codes, and prints whether
 * the service's and each message's native handles are non-zero. main does every step in order.
 * tires() is called more than once, so each comparison gets a fresh instance holding identical
 * values.
 */
import allero.msg.TireStatus;
import allero.srv.ChargingControl;
import allero.srv.ChargingControl_Request;
import allero.srv.ChargingControl_Response;
import org.ros2.rcljava.interfaces.MessageDefinition;

/**
 * Builds, compares and prints allero's messages, as a program does before it hands them to rcljava.
 */
public class AlleroExample {

    /**
     * Each call returns a new TireStatus with the same eight values, so two calls give distinct
     * objects with matching fields, which the equality checks in main rely on.
     */
    private static TireStatus tires() {
        return new TireStatus().setLfTirePressur(2.3f).setRfTirePressur(2.3f).setLrTirePressur(2.5f)
            .setRrTirePressur(2.5f).setLfTireTemp((short) 31).setRfTireTemp((short) 32)
            .setLrTireTemp((short) 29).setRrTireTemp((short) 30);
    }

    public static void main(String[] args) {
        TireStatus tires = tires();
        System.out.printf("TireStatus: pressures %.1f %.1f %.1f %.1f, temperatures %d %d %d %d%n",
            tires.getLfTirePressur(), tires.getRfTirePressur(), tires.getLrTirePressur(), tires.getRrTirePressur(),
            tires.getLfTireTemp(), tires.getRfTireTemp(), tires.getLrTireTemp(), tires.getRrTireTemp());

        ChargingControl_Request request = new ChargingControl_Request().setRequestId((short) 1)
            .setControlSource((byte) 2).setChargingCommand((byte) 1).setWaittingSw((byte) 1)
            .setWaittingTime("22:30").setTargetSoc((byte) 80);
        // The response copies the request's id and source, pairing it with the request it answers;
        // its response code is set to 0.
        ChargingControl_Response response = new ChargingControl_Response().setRequestId(request.getRequestId())
            .setControlSource(request.getControlSource()).setResponseCode((short) 0);
        System.out.printf("Request: id %d, source %d, command %d, wait switch %d, wait time %s, target SoC %d%n",
            request.getRequestId(), request.getControlSource(), request.getChargingCommand(),
            request.getWaittingSw(), request.getWaittingTime(), request.getTargetSoc());
        System.out.printf("Response: id %d, source %d, code %d%n",
            response.getRequestId(), response.getControlSource(), response.getResponseCode());

        TireStatus same = tires();
        System.out.printf("Same values: equal %b, same hash code %b%n",
            tires.equals(same), tires.hashCode() == same.hashCode());
        // A fresh copy with only the rear-right temperature changed from 30 to 45, so a false
        // result shows that this field takes part in equals.
        System.out.printf("One temperature differs: equal %b%n", tires.equals(tires().setRrTireTemp((short) 45)));

        // Prints the two message classes the service names, and only whether its native type
        // support handle is non-zero rather than the raw value.
        System.out.printf("ChargingControl: RequestType %s, ResponseType %s, service type support non-zero %b%n",
            ChargingControl.RequestType.getName(), ChargingControl.ResponseType.getName(),
            ChargingControl.getServiceTypeSupport() != 0);
        // The three messages are handled through the MessageDefinition interface alone; getClass
        // supplies each concrete name for the printout.
        for (MessageDefinition message : new MessageDefinition[] {tires, request, response}) {
            System.out.printf("%s handles non-zero: type support %b, from Java %b, to Java %b, destructor %b%n",
                message.getClass().getSimpleName(), message.getTypeSupportInstance() != 0,
                message.getFromJavaConverterInstance() != 0, message.getToJavaConverterInstance() != 0,
                message.getDestructorInstance() != 0);
        }
    }
}
