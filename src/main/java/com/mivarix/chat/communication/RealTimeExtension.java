/*
 * Models a custom XMPP extension element whose body is a JSON payload describing a change to a
 * server resource. The Builder parses the content string once and copies resource type, ids,
 * action and update time into fields, using a default for each missing key; when the content is
 * null or not valid JSON, placeholders are set instead. toXML writes the type attribute and the
 * JSON text back out with XML escaping. Real-time actions read the getters to decide whether they
 * apply.
 */
package com.mivarix.chat.communication;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.json.JSONException;
import org.json.JSONObject;

class RealTimeExtension implements ExtensionElement {
    public static final String NAMESPACE = "urn:xmpp:mivarix";
    public static final String ELEMENT = "mivarix";

    private static final String ACTION = "action";

    private static final String PARENT_RESOURCE_TYPE = "parent_resource_type";
    private static final String PARENT_RESOURCE_ID = "parent_resource_id";
    private static final String PROJECT_ID = "project_id";
    private static final String RESOURCE_ID = "resource_id";
    private static final String RESOURCE_TYPE = "resource_type";
    private static final String UPDATED_AT = "updated_at";

    /**
     * "undefined" stands for a missing string key or unusable content.
     */
    private static final String DEFAULT_PARENT_RESOURCE_TYPE = "undefined";
    private static final String DEFAULT_TYPE = "undefined";
    private static final String DEFAULT_ACTION_NAME = "undefined";
    /**
     * -1 stands for an id or time absent from the payload or unusable content.
     */
    private static final long DEFAULT_PARENT_RESOURCE_ID = -1;
    private static final long DEFAULT_PROJECT_ID = -1;
    private static final long DEFAULT_RESOURCE_ID = -1;
    private static final ResourceType DEFAULT_RESOURCE_TYPE = ResourceType.UNDEFINED;
    private static final long DEFAULT_UPDATED_AT = -1;

    /**
     * Never read from the JSON; set by setType, or by setContent to DEFAULT_TYPE when no payload
     * is parsed.
     */
    private String type;
    private ResourceType resourceType;
    private Action action;
    private long resourceId;
    private String parentResourceType;
    private long parentResourceId;
    private long updatedAt;
    private long projectId;

    /**
     * Parsed payload, kept so toXML can serialise it again.
     */
    JSONObject json = null;

    public String getType() {
        return type;
    }

    public ResourceType getResourceType() {
        return resourceType;
    }

    public long getResourceId() {
        return resourceId;
    }

    public String getParentResourceType() {
        return parentResourceType;
    }

    public long getParentResourceId() {
        return parentResourceId;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public Action getAction() {
        return action;
    }

    public long getProjectId() {
        return projectId;
    }

    @Override
    public String getElementName() {
        return ELEMENT;
    }

    @Override
    public String getNamespace() {
        return NAMESPACE;
    }

    @Override
    public CharSequence toXML() {
        // Example: type "t" and content {"a":1} give <mivarix xmlns='urn:xmpp:mivarix'
        // type='t'>{"a":1}</mivarix>.
        return "<" + ELEMENT + " xmlns='" + NAMESPACE + "' type='" + escapeXml(type) + "'>" +
                escapeXml(json.toString())
                + "</" + ELEMENT + ">";
    }

    /**
     * Null passes through unchanged. Ampersand is replaced first so the entities added after it
     * are not escaped twice, e.g. "a<b" becomes "a&lt;b". Double quotes are left as they are
     * because the attribute uses single quotes.
     */
    private static String escapeXml(String text) {
        if (text == null) {
            return null;
        }
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("'", "&apos;");
    }

    /**
     * Writes straight into one instance and build returns that same object, so setters called
     * after build still change it; use one Builder per extension.
     */
    public static class Builder {

        private RealTimeExtension realTimeExtension;

        public Builder() {
            realTimeExtension = new RealTimeExtension();
        }

        public Builder setType(String type) {
            realTimeExtension.type = type;
            return this;
        }

        /**
         * A parse error is printed and swallowed, and json keeps its earlier value, which is null
         * on a fresh builder, so the else branch runs.
         */
        public Builder setContent(String content) {
            try {

                if (content != null) {
                    realTimeExtension.json = new JSONObject(content);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            if (realTimeExtension.json != null) {
                // A missing resource_type key passes null to ResourceType.getType.
                realTimeExtension.resourceType = ResourceType.getType(realTimeExtension
                        .json.optString
                                (RESOURCE_TYPE,
                                        null));
                realTimeExtension.resourceId = realTimeExtension.json.optLong(RESOURCE_ID,
                        DEFAULT_RESOURCE_ID);
                realTimeExtension.projectId = realTimeExtension.json.optLong(PROJECT_ID,
                        DEFAULT_PROJECT_ID);
                realTimeExtension.parentResourceType = realTimeExtension.json.optString
                        (PARENT_RESOURCE_TYPE,
                                DEFAULT_PARENT_RESOURCE_TYPE);
                realTimeExtension.parentResourceId = realTimeExtension.json.optLong
                        (PARENT_RESOURCE_ID,
                                DEFAULT_PARENT_RESOURCE_ID);
                realTimeExtension.updatedAt = realTimeExtension.json.optLong
                        (UPDATED_AT, DEFAULT_UPDATED_AT);
                // A missing action key becomes "undefined" before Action.getAction maps it.
                String actionName = realTimeExtension.json.optString
                        (ACTION,
                                DEFAULT_ACTION_NAME);
                realTimeExtension.action = Action.getAction(actionName);
            } else {
                // These placeholders overwrite any values from earlier calls, including a type set
                // before setContent.
                realTimeExtension.type = DEFAULT_TYPE;
                realTimeExtension.resourceType = DEFAULT_RESOURCE_TYPE;
                realTimeExtension.resourceId = DEFAULT_RESOURCE_ID;
                realTimeExtension.parentResourceType = DEFAULT_PARENT_RESOURCE_TYPE;
                realTimeExtension.parentResourceId = DEFAULT_PARENT_RESOURCE_ID;
                realTimeExtension.updatedAt = DEFAULT_UPDATED_AT;
                realTimeExtension.action = Action.UNDEFINED;
            }
            return this;
        }

        public RealTimeExtension build() {
            return realTimeExtension;
        }
    }
}
