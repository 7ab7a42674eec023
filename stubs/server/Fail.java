/*
 * A business error of the stand-in server: carries the code and text that the route's envelope
 * turns into the error reply of that system (code/message, errorCode/errorMessage, error_code/
 * error_msg, ...). HTTP status stays 200, as the app's subscribers read the code from the body.
 */
package server;

final class Fail extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int code;

    Fail(int code, String message) {
        super(message);
        this.code = code;
    }

    Fail(String message) {
        this(500, message);
    }
}
