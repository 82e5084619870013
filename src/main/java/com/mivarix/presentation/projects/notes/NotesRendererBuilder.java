/*
 * Chooses the renderer for each note. The builder registers a single NotesRenderer prototype and
 * maps every NoteMVO to that class, so all rows use one layout.
 */
package com.mivarix.presentation.projects.notes;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.presentation.notes.NoteMVO;

import java.util.ArrayList;
import java.util.List;

public class NotesRendererBuilder extends RendererBuilder<NoteMVO> {

    public NotesRendererBuilder() {
        setPrototypes(createPrototypes());
    }

    private List<Renderer<NoteMVO>> createPrototypes() {
        List<Renderer<NoteMVO>> prototypes = new ArrayList<Renderer<NoteMVO>>();
        prototypes.add(new NotesRenderer());
        return prototypes;
    }

    @Override
    protected Class getPrototypeClass(NoteMVO item) {
        return NotesRenderer.class;
    }
}
