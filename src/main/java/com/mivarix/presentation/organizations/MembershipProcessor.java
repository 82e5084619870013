/*
 * Combines the registered extractors into one flat list of rows, ordering the sections by
 * extractor position rather than by map order.
 */
package com.mivarix.presentation.organizations;

import com.mivarix.domain.entities.Membership;
import com.mivarix.domain.entities.User;
import com.mivarix.presentation.RendererItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MembershipProcessor {

    /**
     * The position of an extractor here decides where its section appears. The list starts empty,
     * so process returns an empty list until add has been called.
     */
    private List<MembershipExtractor> extractors;

    @Inject
    public MembershipProcessor() {
        this.extractors = new ArrayList<>();
    }

    public void add(int index, MembershipExtractor extractor) {
        // index must lie between 0 and the current size, or List.add throws
        // IndexOutOfBoundsException.
        extractors.add(index, extractor);
    }

    public List<RendererItem> process(HashMap<Membership.Role, List<User>> listMembership) {
        List<RendererItem> result = new ArrayList<>();
        // Extractors form the outer loop: with admin at 0 and participant at 1, admin rows precede
        // participant rows whatever order the HashMap yields. Blocks for several entries matched
        // by one extractor follow HashMap iteration order.
        for (MembershipExtractor extractor : extractors) {
            for (Map.Entry<Membership.Role, List<User>> membership : listMembership.entrySet()) {
                if (extractor.canProcess(membership)) {
                    result.addAll(result.size(), extractor.process(membership));
                }
            }
        }
        return result;
    }
}
