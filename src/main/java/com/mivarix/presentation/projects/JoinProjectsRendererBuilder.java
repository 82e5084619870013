/*
 * Chooses the row renderer for each list item. The constructor registers one organization
 * prototype and one workspace prototype, and getPrototypeClass picks between them by the item's
 * type.
 */
package com.mivarix.presentation.projects;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.organizations.OrganizationMVO;
import com.mivarix.presentation.organizations.OrganizationRenderer;

import java.util.ArrayList;
import java.util.List;

public class JoinProjectsRendererBuilder extends RendererBuilder<RendererItem> {
    public JoinProjectsRendererBuilder() {
        setPrototypes(createPrototypes());
    }

    private List<Renderer<RendererItem>> createPrototypes() {
        List<Renderer<RendererItem>> result = new ArrayList<>(2);
        result.add(new OrganizationRenderer());
        result.add(new JoinProjectRenderer());

        return result;
    }

    /**
     * Only OrganizationMVO maps to the organization renderer; every other item, including
     * ProjectMVO, falls through to JoinProjectRenderer.
     */
    @Override protected Class getPrototypeClass(RendererItem content) {
        if (content instanceof OrganizationMVO) {
            return OrganizationRenderer.class;
        }

        return JoinProjectRenderer.class;
    }
}
