/*
 * Chooses a row renderer for each item of the organization member list, offering a header renderer
 * and a user renderer as prototypes.
 */
package com.mivarix.presentation.organizations;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.RendererItem;
import com.mivarix.presentation.users.UserMVO;

import java.util.ArrayList;
import java.util.List;

public class OrganizationRendererBuilder extends RendererBuilder<RendererItem> {

    public OrganizationRendererBuilder() {
        List<Renderer<RendererItem>> prototypes = createPrototypes();
        setPrototypes(prototypes);
    }

    private List<Renderer<RendererItem>> createPrototypes() {
        List<Renderer<RendererItem>> prototypes = new ArrayList<>();
        prototypes.add(new HeaderRenderer());
        prototypes.add(new UserRenderer());
        return prototypes;
    }

    @Override
    protected Class getPrototypeClass(RendererItem content) {
        Class prototypeClass = null;
        if (content instanceof UserMVO) {
            prototypeClass = UserRenderer.class;
        }  else if (content instanceof HeaderMVO) {
            prototypeClass = HeaderRenderer.class;
        }
        return prototypeClass;
    }
}
