/*
 * Uploads files together with the ordinary request fields. The urlencoded form is rebuilt as
 * multipart text parts, the files are appended, and the whole body goes through the base send.
 */
package com.pelvofen.httpclient.adapter;

import android.app.Activity;

import com.pelvofen.httpclient.RequestCallBack;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpEntity;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;

/**
 * An AppHttpRequest sent as multipart/form-data, with each added file as a part named "file".
 */
public class AppHttpFileRequest extends AppHttpRequest {

    /**
     * Kept in the order added; each entry becomes its own part, so a file added twice is sent
     * twice.
     */
    private final List<File> files = new ArrayList<File>();

    public AppHttpFileRequest(Activity activity, RequestCallBack callBack) {
        super(activity, callBack);
    }

    public AppHttpFileRequest addFile(File file) {
        files.add(file);
        return this;
    }

    @Override
    protected String post(String form) throws IOException {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        ContentType text = ContentType.create("text/plain", "UTF-8");
        // form() URL-encodes every value, so each pair splits at its first '=' and decoding
        // restores the value; "a+b%26c" comes back as "a b&c".
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            builder.addTextBody(pair.substring(0, eq), java.net.URLDecoder.decode(pair.substring(eq + 1), "UTF-8"), text);
        }
        for (File file : files) {
            builder.addBinaryBody("file", file);
        }
        // The body is built fully in memory before sending, and its content type carries the
        // multipart boundary.
        HttpEntity entity = builder.build();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        entity.writeTo(body);
        return send(entity.getContentType().getValue(), body.toByteArray());
    }
}
