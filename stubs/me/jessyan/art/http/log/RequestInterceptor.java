/*
 * Stand-in for MVPArt's RequestInterceptor: the okhttp interceptor of the Retrofit client. It lets
 * the GlobalHttpHandler rewrite each request, prints request and response through the
 * FormatPrinter, and hands the response text to the GlobalHttpHandler before Retrofit reads it.
 */
package me.jessyan.art.http.log;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import me.jessyan.art.http.GlobalHttpHandler;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;

public class RequestInterceptor implements Interceptor {

    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final GlobalHttpHandler mHandler;
    private final FormatPrinter mPrinter;

    public RequestInterceptor(GlobalHttpHandler handler, FormatPrinter printer) {
        this.mHandler = handler;
        this.mPrinter = printer;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        // Printing here depends only on a printer being set; MVPArt's interceptor also checks its
        // logging level to decide whether to print the request, the response or both.
        if (mPrinter != null) {
            if (request.body() != null && isText(request.body().contentType())) {
                mPrinter.printJsonRequest(request, parseParams(request));
            } else {
                mPrinter.printFileRequest(request);
            }
        }

        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long chainMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        ResponseBody body = response.body();
        String bodyString = null;
        if (body != null && isText(body.contentType())) {
            BufferedSource source = body.source();
            source.request(Long.MAX_VALUE);
            MediaType type = body.contentType();
            Charset charset = type == null || type.charset() == null ? UTF_8 : type.charset();
            // The text is read from the body as it is, without undoing a gzip or deflate
            // Content-Encoding; MVPArt's interceptor decompresses such a body before printing it
            // and passing it on.
            bodyString = source.getBuffer().clone().readString(charset);
        }
        if (mPrinter != null) {
            String url = response.request().url().toString();
            if (bodyString != null) {
                mPrinter.printJsonResponse(chainMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        body.contentType(), bodyString, request.url().encodedPathSegments(), response.message(), url);
            } else {
                mPrinter.printFileResponse(chainMs, response.isSuccessful(), response.code(), response.headers().toString(),
                        request.url().encodedPathSegments(), response.message(), url);
            }
        }
        if (mHandler != null && bodyString != null) {
            return mHandler.onHttpResultResponse(bodyString, chain, response);
        }
        return response;
    }

    /** The request body as text; form fields are URL-decoded. */
    public static String parseParams(Request request) throws IOException {
        RequestBody body = request.newBuilder().build().body();
        if (body == null) {
            return "";
        }
        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        String params = buffer.readString(UTF_8);
        if (body instanceof FormBody) {
            params = URLDecoder.decode(params, "UTF-8");
        }
        return params;
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded") || subtype.contains("plain") || subtype.contains("html");
    }
}
