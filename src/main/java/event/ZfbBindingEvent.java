package event;

/**
 * Posted when the server answers code 4000 (Alipay binding state). Its one value is read as state
 * by the binding screen and as status by the withdraw screen.
 */
public class ZfbBindingEvent {
    private final String state;

    public ZfbBindingEvent(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return state;
    }
}
