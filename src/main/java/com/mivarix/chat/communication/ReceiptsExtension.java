package com.mivarix.chat.communication;

import org.jivesoftware.smack.packet.ExtensionElement;

/**
 * Receipt element "sent" in the receipts namespace, carrying a local message id. toXML writes the
 * id as the id attribute, where ReceiptsExtensionProvider reads it.
 */
class ReceiptsExtension implements ExtensionElement {

    public static final String ELEMENT = "sent";
    public static final String NAMESPACE = "urn:xmpp:mivarix:receipts";

    private String id;

    public ReceiptsExtension(String id){
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public CharSequence toXML(){
        return "<" + ELEMENT + " xmlns='" + NAMESPACE + "' id='" + id + "'/>";
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }
}
