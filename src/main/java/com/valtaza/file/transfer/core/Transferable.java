/*
 * Describes one item for TransferableSendManager to stream; the receiver also builds one for each
 * file it saves.
 */
package com.valtaza.file.transfer.core;

import stark.common.basic.constant.FileType;

/** One item to send: its name, where to read it, its kind and size. */
public interface Transferable {

    String getFileName();

    String getUriStr();

    FileType getFileType();

    long getSize();
}
