/*
 * Connects to a sender's "host:port" on a background thread and reads the item count. It then
 * reads each item's name, kind and length-prefixed chunks, writes the item into the save folder
 * and acknowledges it with one byte. Progress is posted to the listener on the main thread. The
 * shared singleton holds one listener and the current socket. clear closes that socket, which
 * makes the blocking reads throw and so ends the loop.
 */
package com.valtaza.file.transfer.core;

import com.blankj.utilcode.util.Utils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;

import stark.common.basic.constant.FileType;

/**
 * Receives from a TransferableSendManager (protocol there) and saves each file into the folder of
 * the setting "save_dir" (default: the app's external Downloads/FileTransfer), under its own name
 * without any path.
 */
public class TransferableReceiveManager {

    private static final TransferableReceiveManager INSTANCE = new TransferableReceiveManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private IReceiveListener mListener;
    /**
     * Written by the receiving thread and closed by clear on another thread, hence volatile.
     */
    private volatile Socket mSocket;

    public static TransferableReceiveManager getInstance() {
        return INSTANCE;
    }

    public void setListener(IReceiveListener listener) {
        mListener = listener;
    }

    /** @param address "host:port" as shown in the sender's QR code */
    public void connectSender(String address) {
        int colon = address.lastIndexOf(':');
        String host = address.substring(0, colon);
        int port = Integer.parseInt(address.substring(colon + 1));
        // Socket work leaves the calling thread, since Android rejects network calls on the main
        // thread.
        new Thread(() -> receive(host, port)).start();
    }

    private void receive(String host, int port) {
        Context context = Utils.getApp();
        File defDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "FileTransfer");
        // The save folder setting lives in the sender's preferences file, so both directions share
        // one settings store.
        File dir = new File(context.getSharedPreferences(TransferableSendManager.PREFS, 0).getString("save_dir", defDir.getPath()));
        dir.mkdirs();
        // Stored in mSocket so clear can close it from another thread; try-with-resources closes
        // it on every exit.
        try (Socket socket = mSocket = new Socket(host, port)) {
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            OutputStream ack = socket.getOutputStream();
            // First field of the stream; a count of 0 skips the loop and only reports the total.
            int count = in.readInt();
            // Listener calls run on the main thread, and mListener is read there at delivery time,
            // so a listener cleared in between receives nothing.
            mHandler.post(() -> {
                if (mListener != null) {
                    mListener.onGetTotalReceiveCount(count);
                }
            });
            byte[] buf = new byte[8192];
            for (int i = 1; i <= count; i++) {
                // getName drops any folder part of the sent name, so the file always lands
                // directly in dir; an existing file with that name is overwritten.
                File file = new File(dir, new File(in.readUTF()).getName());
                // The kind must be a FileType constant name, as the sender writes it with name().
                FileType type = FileType.valueOf(in.readUTF());
                try (OutputStream out = new FileOutputStream(file)) {
                    // A chunk length of 0 ends the item; e.g. lengths 8192, 300, 0 write 8492
                    // bytes to the file.
                    for (int n; (n = in.readInt()) > 0; ) {
                        // Grows the buffer only for a chunk longer than it; the sender never sends
                        // more than 8192 bytes at once, so it stays at that size.
                        if (n > buf.length) {
                            buf = new byte[n];
                        }
                        in.readFully(buf, 0, n);
                        out.write(buf, 0, n);
                    }
                }
                // The ack is written only after the file is closed, so each progress step on the
                // sender means the bytes are already on disk.
                ack.write(1);
                // Size comes from the saved file, so it counts the bytes actually written.
                Transferable received = new FileInfo(file.getName(), Uri.fromFile(file).toString(), type, file.length());
                // Copied into an effectively final local because the lambda cannot capture the
                // changing loop variable.
                int complete = i;
                mHandler.post(() -> {
                    if (mListener != null) {
                        mListener.onReceivedTransferable(received);
                        mListener.onCompleteCount(count, complete);
                    }
                });
            }
        } catch (IOException e) {
            // Connection failures, a socket closed by clear and a sender that stops early all end
            // here, with no listener call.
            e.printStackTrace();
        }
    }

    /** Ends the receiving, if it still runs, and forgets the listener. */
    public void clear() {
        mListener = null;
        try {
            if (mSocket != null) {
                mSocket.close();
            }
        } catch (IOException ignored) {
        }
    }

    public interface IReceiveListener {
        void onGetTotalReceiveCount(int count);

        void onCompleteCount(int all, int complete);

        void onReceivedTransferable(@NonNull Transferable transferable);
    }
}
