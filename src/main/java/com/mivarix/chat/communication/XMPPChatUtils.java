/*
 * Builds and parses the XMPP addresses the chat uses. The domain comes from the stored host URI,
 * the own username from the local Me database and the device name from the saved session. User
 * addresses are username@domain, and the device address adds /mobile_Android_ plus the session's
 * unique user id. Project rooms live at project_<id>@conference.<domain>. Each call reads the
 * current configuration again, so a change of host shows up at once.
 */
package com.mivarix.chat.communication;

import com.mivarix.Application;
import com.mivarix.chat.model.chat.ChannelTypeDTO;
import com.mivarix.data.storage.login.HostConfigurationLocalRepository;
import com.mivarix.data.storage.orm.me.MeDatabase;
import com.mivarix.data.storage.session.SessionSharedPreferences;
import com.mivarix.domain.entities.Session;

import org.jivesoftware.smack.packet.id.StanzaIdUtil;
import org.jxmpp.util.XmppStringUtils;

/**
 * Useful class to parse data from XMPP protocol.
 */

public class XMPPChatUtils {

    public static String generatePacketId() {
        return StanzaIdUtil.newStanzaId();
    }

    public static String getChatUserId(String username) {
        return username + "@" + getDomain();
    }

    public static String getOwnChatUserId() {
        return getChatUserId(getOwnUsername());
    }

    public static String getDeviceName() {
        HostConfigurationLocalRepository hostConfigurationLocalRepository = Application.getInstance().getHostConfiguration();
        Session session = new SessionSharedPreferences(
                hostConfigurationLocalRepository, Application.getContext()).getSession();
        // Without a session the name ends in the bare prefix, so the device address still has a
        // resource part.
        return session != null ? "mobile_Android_" + session.getUniqueUserId() : "mobile_Android_";
    }

    public static String getOwnDeviceId() {
        return getOwnChatUserId() + "/" + getDeviceName();
    }

    public static String getChatRoomId(long projectId) {
        return "project_" + projectId + "@conference." + getDomain();
    }

    public static String getBaseHost() {
        return Application.getInstance().getHostConfiguration().getHost().getHostUri().toString();
    }

    static String getDomain() {
        return Application.getInstance().getHostConfiguration().getHost().getHostUri().getHost();
    }

    static int getPort() {
        return Application.getInstance().getHostConfiguration().getHost().getChatPort();
    }

    static String getSubdomain() {
        return Application.getInstance().getHostConfiguration().getHost().getChatSubdomain();
    }

    public static String getChatOneToOneId(String username) {
        return getChatUserId(username);
    }

    public static String getOwnUsername() {
        MeDatabase meDatabase = new MeDatabase();
        return meDatabase.getMe().getUsername();
    }

    public static String getUsernameFromChatId(String chatId) {
        return XmppStringUtils.parseLocalpart(chatId);
    }

    public static ChannelTypeDTO getChannelType(String channelId) {
        if (channelId.contains("@" + getDomain())) {
            return ChannelTypeDTO.ONE_TO_ONE;
        } else if (channelId.contains("@conference." + getDomain())) {
            return ChannelTypeDTO.ROOM;
        }
        return ChannelTypeDTO.GROUP;
    }

    public static long getProjectServerIdFromChatId(String chatId) {
        String roomName = XmppStringUtils.parseLocalpart(chatId);
        String roomNameSplitUnderscore[] = roomName.split("_");
        if (roomNameSplitUnderscore.length > 1 && !roomNameSplitUnderscore[1].isEmpty()) {
            String projectServerId = roomNameSplitUnderscore[1];
            return Long.valueOf(projectServerId);
        }
        return -1;
    }
}
