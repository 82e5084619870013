/*
 * Resource kinds, with a text lookup that falls back to UNDEFINED.
 */
package com.mivarix.chat.communication;

enum ResourceType {

    TASK, MEMBERSHIP, PERSON, PROJECT, UNDEFINED;

    /**
     * Compares names ignoring case: "task" gives TASK, while null or an unknown value gives
     * UNDEFINED.
     */
    public static ResourceType getType(String value){
        ResourceType returnType = UNDEFINED;
        for (ResourceType type : ResourceType.values()) {
            if(type.name().equalsIgnoreCase(value)){
                returnType = type;
            }
        }
        return returnType;
    }
}
