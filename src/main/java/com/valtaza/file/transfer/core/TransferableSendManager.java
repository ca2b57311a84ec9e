/*
 * Opens a server socket on the configured or Wi-Fi address and returns "host:port" for display. A
 * background thread then accepts one receiver and writes the item list in the protocol above. It
 * waits for each one-byte ack before reporting progress on the main thread. The item list,
 * listener and progress are shared singleton state. setTransferables must come before startServer,
 * which keeps its own reference to the list from that moment, and clear closes both sockets to end
 * a transfer and resets the state.
 */
package com.valtaza.file.transfer.core;

import com.blankj.utilcode.util.Utils;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.WiFiUtil;

/**
 * Serves the chosen items to one receiver over one TCP connection: the count, then per item its
 * name and kind (writeUTF), its bytes in chunks (int length + bytes, 0 ends the item); the receiver
 * answers one byte once the item is saved. Settings (SharedPreferences "file_transfer"): "host"
 * (empty: the Wi-Fi address), "port" (0: any free port).
 */
public class TransferableSendManager {

    /**
     * Shared with TransferableReceiveManager, which reads its "save_dir" from the same preferences
     * file.
     */
    public static final String PREFS = "file_transfer";
    private static final TransferableSendManager INSTANCE = new TransferableSendManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private List<Transferable> mTransferables = new ArrayList<>();
    private ISendListener mListener;
    /**
     * Written only on the main thread by posted progress, so setSendListener can replay the last
     * state to a late listener.
     */
    private int mAll, mComplete;
    private volatile ServerSocket mServer;
    private volatile Socket mSocket;

    public static TransferableSendManager getInstance() {
        return INSTANCE;
    }

    public void setTransferables(List<Transferable> transferables) {
        mTransferables = transferables;
    }

    public int getTotalCount() {
        return mTransferables.size();
    }

    /** Also hands the latest count to a listener set after sending began. */
    public void setSendListener(ISendListener listener) {
        mListener = listener;
        // mComplete is 0 before the first ack and after clear, so nothing is replayed then.
        if (listener != null && mComplete > 0) {
            listener.onCompleteCount(mAll, mComplete);
        }
    }

    /**
     * Waits for a receiver in the background; onConnected runs on the main thread when it comes.
     *
     * @return the address for the QR code, "host:port", or null when this phone has no address
     */
    public String startServer(Runnable onConnected) throws IOException {
        SharedPreferences sp = Utils.getApp().getSharedPreferences(PREFS, 0);
        String host = sp.getString("host", "");
        // An empty host setting falls back to the Wi-Fi address; a null result returns below
        // without opening a server.
        if (host.isEmpty()) {
            host = WiFiUtil.getIp(Utils.getApp());
        }
        if (host == null) {
            return null;
        }
        // Binds to that host with a backlog of 1; port 0 lets the system choose, and getLocalPort
        // below reports the port actually bound.
        ServerSocket server = mServer = new ServerSocket(sp.getInt("port", 0), 1, InetAddress.getByName(host));
        // Taken now so that a later setTransferables or clear, which replace the field with
        // another list, does not change what this transfer sends.
        List<Transferable> items = mTransferables;
        new Thread(() -> serve(server, items, onConnected)).start();
        return host + ":" + server.getLocalPort();
    }

    private void serve(ServerSocket server, List<Transferable> items, Runnable onConnected) {
        // Only one receiver is accepted, and both sockets close when serving ends; mSocket lets
        // clear close the connection from another thread.
        try (ServerSocket ss = server; Socket socket = mSocket = ss.accept()) {
            // onConnected runs once the receiver is accepted, before any item bytes are sent.
            mHandler.post(onConnected);
            DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
            InputStream ack = socket.getInputStream();
            ContentResolver resolver = Utils.getApp().getContentResolver();
            byte[] buf = new byte[8192];
            out.writeInt(items.size());
            for (int i = 0; i < items.size(); i++) {
                Transferable item = items.get(i);
                out.writeUTF(item.getFileName());
                // The enum name is what the receiver turns back with FileType.valueOf.
                out.writeUTF(item.getFileType().name());
                try (InputStream in = resolver.openInputStream(Uri.parse(item.getUriStr()))) {
                    // Each read becomes one chunk of at most 8192 bytes, preceded by its length; a
                    // read of 0 or -1 ends the item.
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.writeInt(n);
                        out.write(buf, 0, n);
                    }
                }
                // The 0 length marks the end of the item. flush pushes the buffered bytes out
                // before waiting for the ack; without it both sides would wait on each other.
                out.writeInt(0);
                out.flush();
                // Blocks until the receiver has saved the item; end of stream means the receiver
                // left, so serving stops without further progress.
                if (ack.read() < 0) {
                    return;
                }
                // e.g. with 3 items, the first ack gives all=3 and complete=1.
                int all = items.size(), complete = i + 1;
                mHandler.post(() -> {
                    mAll = all;
                    mComplete = complete;
                    if (mListener != null) {
                        mListener.onCompleteCount(all, complete);
                    }
                });
            }
        } catch (IOException e) {
            // Closing by clear makes accept or the writes throw, which also lands here.
            e.printStackTrace();
        }
    }

    /** Stops serving and forgets the items, the listener and the progress. */
    public void clear() {
        try {
            if (mServer != null) {
                // Closing the server makes a pending accept throw; closing the socket ends a
                // transfer under way.
                mServer.close();
            }
            if (mSocket != null) {
                mSocket.close();
            }
        } catch (IOException ignored) {
        }
        mTransferables = new ArrayList<>();
        mListener = null;
        mComplete = 0;
    }

    public interface ISendListener {
        void onCompleteCount(int all, int complete);
    }
}
