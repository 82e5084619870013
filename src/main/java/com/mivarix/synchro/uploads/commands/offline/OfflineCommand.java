/*
 * Holds one payload of type T and supports a round trip through Java serialization so the command
 * can be stored as bytes. A subclass is created with its payload, serialize() turns it into a byte
 * array, deserialize() restores the concrete subclass from those bytes, and getUploadCommand() on
 * the result builds the command to send. Both conversions log failures and return null instead of
 * throwing.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.synchro.uploads.commands.UploadCommand;
import com.mivarix.utils.LogManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public abstract class OfflineCommand<T> implements Serializable {
    /**
     * Must be Serializable or null; otherwise writeObject throws NotSerializableException and
     * serialize returns null.
     */
    private T data;

    public T getData() {
        return data;
    }

    /**
     * Leaves data null; subclasses with no payload rely on this.
     */
    public OfflineCommand() {
    }

    public OfflineCommand(T data) {
        this.data = data;
    }

    public byte[] serialize() {
        ByteArrayOutputStream byteArrayOutputStream = null;
        ObjectOutputStream out = null;
        byte[] commandBytes = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            out = new ObjectOutputStream(byteArrayOutputStream);
            // The runtime subclass is written, so deserialize restores that same subclass.
            out.writeObject(this);
            commandBytes = byteArrayOutputStream.toByteArray();
            out.reset();
        } catch (IOException ex) {
            LogManager.error(this, "serialize", "Error serializing offline command.", ex);
        } finally {
            try {
                if (out != null) {
                    out.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException ignore) {
            }
        }
        // Null when serialization failed; callers must check before storing.
        return commandBytes;
    }

    @SuppressWarnings("unchecked")
    public static OfflineCommand<?> deserialize(byte[] commandBytes) {
        OfflineCommand<?> deserializedOfflineCommand = null;
        ByteArrayInputStream byteArrayInputStream = null;
        ObjectInput in = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(commandBytes);
            in = new ObjectInputStream(byteArrayInputStream);
            deserializedOfflineCommand = (OfflineCommand<?>) in.readObject();
        } catch (Exception ex) {
            LogManager.error(OfflineCommand.class, "serialize", "Error deserializing offline command.", ex);
        } finally {
            try {
                if (byteArrayInputStream != null) {
                    byteArrayInputStream.close();
                }
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignore) {
            }
        }
        return deserializedOfflineCommand;
    }

    /**
     * Each subclass maps its payload to the matching upload command.
     */
    public abstract UploadCommand getUploadCommand();
}
