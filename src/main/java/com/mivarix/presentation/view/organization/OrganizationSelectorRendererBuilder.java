/*
 * Tells the renderer adapter how to draw each organization row. There is one prototype,
 * OrganizationHeaderRenderer, and getPrototypeClass returns that class for every item, so all rows
 * use the same renderer.
 */
package com.mivarix.presentation.view.organization;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.projects.OrganizationHeaderRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link RendererBuilder} implementation for organization items.
 */
class OrganizationSelectorRendererBuilder extends RendererBuilder<RendererItem> {

    public OrganizationSelectorRendererBuilder() {
        setPrototypes(createPrototypes());
    }

    /**
     * A new row type needs both a prototype here and a matching class returned from
     * getPrototypeClass.
     */
    private List<Renderer<RendererItem>> createPrototypes() {
        List<Renderer<RendererItem>> prototypes = new ArrayList<>();
        prototypes.add(new OrganizationHeaderRenderer());
        return prototypes;
    }

    @Override
    protected Class getPrototypeClass(RendererItem rendererItem) {
        return OrganizationHeaderRenderer.class;
    }
}
