/*
 * Part of the stand-in for the app's chat server (see xmpp.XmppServer): one XML element of an
 * XMPP stanza, read from a pull parser and written back as text.
 */
package xmpp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Node {

    final String name;
    final String ns;
    final Map<String, String> attrs = new LinkedHashMap<>();
    final List<Node> children = new ArrayList<>();
    String text = "";

    Node(String name, String ns) {
        this.name = name;
        this.ns = ns;
    }

    /** Reads the element the parser stands on (a start tag) up to its end tag. */
    static Node read(XmlPullParser in) throws XmlPullParserException, IOException {
        Node node = new Node(in.getName(), in.getNamespace());
        for (int i = 0; i < in.getAttributeCount(); i++) {
            String prefix = in.getAttributePrefix(i);
            node.attrs.put(prefix == null ? in.getAttributeName(i) : prefix + ":" + in.getAttributeName(i),
                    in.getAttributeValue(i));
        }
        StringBuilder text = new StringBuilder();
        for (int event = in.next(); event != XmlPullParser.END_TAG; event = in.next()) {
            if (event == XmlPullParser.START_TAG) {
                node.children.add(read(in));
            } else if (event == XmlPullParser.TEXT) {
                text.append(in.getText());
            } else if (event == XmlPullParser.END_DOCUMENT) {
                throw new IOException("stream ended inside " + node.name);
            }
        }
        node.text = text.toString();
        return node;
    }

    String attr(String key) {
        return attrs.get(key);
    }

    Node attr(String key, String value) {
        if (value == null) {
            attrs.remove(key);
        } else {
            attrs.put(key, value);
        }
        return this;
    }

    Node child(String name, String ns) {
        for (Node child : children) {
            if (child.name.equals(name) && (ns == null || ns.equals(child.ns))) {
                return child;
            }
        }
        return null;
    }

    Node add(Node child) {
        children.add(child);
        return this;
    }

    Node text(String text) {
        this.text = text;
        return this;
    }

    Node copy() {
        Node copy = new Node(name, ns);
        copy.attrs.putAll(attrs);
        for (Node child : children) {
            copy.children.add(child.copy());
        }
        copy.text = text;
        return copy;
    }

    /** Written as a stanza of the stream, whose default namespace is jabber:client. */
    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        write(out, XmppServer.CLIENT);
        return out.toString();
    }

    private void write(StringBuilder out, String parentNs) {
        out.append('<').append(name);
        if (ns != null && !ns.isEmpty() && !ns.equals(parentNs)) {
            out.append(" xmlns='").append(escape(ns)).append('\'');
        }
        for (Map.Entry<String, String> attr : attrs.entrySet()) {
            out.append(' ').append(attr.getKey()).append("='").append(escape(attr.getValue())).append('\'');
        }
        if (children.isEmpty() && text.isEmpty()) {
            out.append("/>");
            return;
        }
        out.append('>').append(escape(text));
        for (Node child : children) {
            child.write(out, ns);
        }
        out.append("</").append(name).append('>');
    }

    static String escape(String value) {
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("'", "&apos;").replace("\"", "&quot;");
    }
}
