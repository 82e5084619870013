/*
 * Turns the participant entry of a role-to-users map into rows: canProcess accepts the entry by
 * its role, and process returns a header and then the users in sorted order. MembershipProcessor
 * asks canProcess first and only then calls process.
 */
package com.mivarix.presentation.organizations;

import android.content.Context;

import com.mivarix.R;
import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.User;
import com.mivarix.domain.entities.UserComparator;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.users.UserMVO;
import com.mivarix.presentation.users.UserMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MembershipParticipantMVOExtractor implements MembershipExtractor {

    /**
     * Header id for the participant section; the other two extractors use 0 and 2.
     */
    private static final int PARTICIPANTS_HEADER_ID = 1;

    private Context context;

    @Inject
    MembershipParticipantMVOExtractor(Context context) {
        this.context = context;
    }

    @Override
    public boolean canProcess(Map.Entry<Membership.Role, List<User>> membership) {
        return membership.getKey().isParticipant();
    }

    @Override
    public List<RendererItem> process(Map.Entry<Membership.Role, List<User>> membership) {
        List<RendererItem> rendererItems = new ArrayList<>();
        List<User> participants = membership.getValue();
        // For an empty list the result is empty and the section header is left out.
        if (!participants.isEmpty()) {
            // Sorting happens in place on the list stored in the map entry, changing the caller's
            // list order.
            Collections.sort(participants, new UserComparator());
            String title = context.getString(R.string.participants);
            rendererItems.add(new HeaderMVO.Builder().setId(PARTICIPANTS_HEADER_ID).setTitle(title).build());
            List<UserMVO> userMVOs = UserMapper.mapFromDTO(participants);
            rendererItems.addAll(userMVOs);
        }
        return rendererItems;
    }
}
