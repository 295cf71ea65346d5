// Stand-in for the outside HTTP server base (N2.a_2) that LocalProxy's server extends:
// it hands the work on to NanoHTTPD (org.nanohttpd:nanohttpd) and holds only what LocalProxy calls.
package N2;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Module: a_2
 *
 * Purpose: Base of a local HTTP server whose subclass answers each request.
 *
 * What it does:
 * - Runs a NanoHTTPD server on the given host and port and passes each request to p.
 * - Gives NanoHTTPD's sessions, methods, responses and statuses the names its callers use.
 */
public abstract class a_2 {

    private final NanoHTTPD server;

    // <editor-fold defaultstate="collapsed" desc="Construction">
    /**
     * Creates a server that is not yet listening.
     *
     * @param hostname Address to listen on.
     * @param port Port to listen on.
     */
    public a_2(String hostname, int port) {
        server = new NanoHTTPD(hostname, port) {
            @Override
            public Response serve(IHTTPSession session) {
                return p(new k_2(session)).response;
            }
        };
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Lifecycle">
    /**
     * Starts listening.
     *
     * @param timeout Socket read timeout in milliseconds.
     * @param daemon Whether the server thread is a daemon.
     * @throws IOException When the port cannot be bound.
     */
    public void u(int timeout, boolean daemon) throws IOException {
        server.start(timeout, daemon);
    }

    /**
     * Stops listening and closes open connections.
     */
    public void v() {
        server.stop();
    }

    /**
     * @return Whether the server is listening.
     */
    public boolean x() {
        return server.isAlive();
    }

    /**
     * Answers one request.
     *
     * @param session The request.
     * @return The response to send.
     */
    public abstract m_2 p(k_2 session);
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Responses">
    /**
     * @return A response sent in chunks from data.
     */
    public static m_2 l(m_2.d status, String mimeType, InputStream data) {
        return new m_2(NanoHTTPD.newChunkedResponse(status.status, mimeType, data));
    }

    /**
     * @return A response of length bytes read from data.
     */
    public static m_2 m(m_2.d status, String mimeType, InputStream data, long length) {
        return new m_2(NanoHTTPD.newFixedLengthResponse(status.status, mimeType, data, length));
    }

    /**
     * @return A response whose body is text.
     */
    public static m_2 n(m_2.d status, String mimeType, String text) {
        return new m_2(NanoHTTPD.newFixedLengthResponse(status.status, mimeType, text));
    }
    // </editor-fold>

    /**
     * One request: method, query parameters, headers and path.
     */
    public static final class k_2 {
        private final NanoHTTPD.IHTTPSession session;

        k_2(NanoHTTPD.IHTTPSession session) {
            this.session = session;
        }

        public l_2 getMethod() {
            return l_2.valueOf(session.getMethod().name());
        }

        public Map<String, List<String>> getParameters() {
            return session.getParameters();
        }

        /**
         * @return The request headers, names in lower case.
         */
        public Map<String, String> a() {
            return session.getHeaders();
        }

        /**
         * @return The request path, without the query.
         */
        public String b() {
            return session.getUri();
        }
    }

    /**
     * Request methods, as NanoHTTPD reads them.
     */
    public enum l_2 {
        GET, PUT, POST, DELETE, HEAD, OPTIONS, TRACE, CONNECT, PATCH, PROPFIND, PROPPATCH, MKCOL, MOVE, COPY, LOCK, UNLOCK
    }

    /**
     * A response under construction.
     */
    public static final class m_2 {
        final NanoHTTPD.Response response;

        m_2(NanoHTTPD.Response response) {
            this.response = response;
        }

        /**
         * Adds a header, replacing one of the same name.
         */
        public void b(String name, String value) {
            response.addHeader(name, value);
        }

        /**
         * A response status.
         */
        public static final class d {
            public static final d OK = new d(NanoHTTPD.Response.Status.OK);
            public static final d PARTIAL_CONTENT = new d(NanoHTTPD.Response.Status.PARTIAL_CONTENT);
            public static final d NO_CONTENT = new d(NanoHTTPD.Response.Status.NO_CONTENT);
            public static final d BAD_REQUEST = new d(NanoHTTPD.Response.Status.BAD_REQUEST);
            public static final d FORBIDDEN = new d(NanoHTTPD.Response.Status.FORBIDDEN);
            public static final d NOT_FOUND = new d(NanoHTTPD.Response.Status.NOT_FOUND);
            public static final d METHOD_NOT_ALLOWED = new d(NanoHTTPD.Response.Status.METHOD_NOT_ALLOWED);
            public static final d INTERNAL_ERROR = new d(NanoHTTPD.Response.Status.INTERNAL_ERROR);

            final NanoHTTPD.Response.Status status;

            private d(NanoHTTPD.Response.Status status) {
                this.status = status;
            }

            /**
             * @param code An HTTP status code.
             * @return The status with that code, or null when NanoHTTPD has none.
             */
            public static d b(int code) {
                NanoHTTPD.Response.Status status = NanoHTTPD.Response.Status.lookup(code);
                return status == null ? null : new d(status);
            }
        }
    }
}
