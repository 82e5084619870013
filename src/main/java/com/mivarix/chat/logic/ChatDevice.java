/*
 * Immutable record of one chat device: its name, its ChatUserConnectionStatus and whether it is
 * mobile, all final and set once by the package-private constructor.
 */
package com.mivarix.chat.logic;

class ChatDevice {
	
	private final String name;
	private final ChatUserConnectionStatus connectionStatus;
    private final boolean isMobile;

	ChatDevice(final String name, final ChatUserConnectionStatus status, boolean isMobile) {
		this.name = name;
		this.connectionStatus = status;
        this.isMobile = isMobile;
	}

    public String getName() {
        return name;
    }

    public ChatUserConnectionStatus getStatus() {
        return connectionStatus;
    }

    public boolean isMobile() {
        return isMobile;
    }
}
