/*
 * Chooses the row renderer for each item in the subtask list: Subtask items map to SubtaskRenderer
 * and CreateSubtask items to CreateSubTaskRenderer. One prototype of each is built in the
 * constructor, and both share the same presenter and feature switches.
 */
package com.mivarix.presentation.tasks;

import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;
import com.mivarix.FeatureSwitches;
import com.mivarix.domain.entities.Subtask;

import java.util.ArrayList;
import java.util.List;

class SubtaskRendererBuilder extends RendererBuilder<Object> {

    private TaskDetailsPresenter presenter;
    private final FeatureSwitches featureSwitches;

    SubtaskRendererBuilder(TaskDetailsPresenter presenter, FeatureSwitches featureSwitches) {
        this.presenter = presenter;
        this.featureSwitches = featureSwitches;
        // The prototypes are registered here so that every class returned by getPrototypeClass has
        // a matching prototype.
        setPrototypes(createPrototypes());
    }

    private List<Renderer<Object>> createPrototypes() {
        List<Renderer<Object>> renderers = new ArrayList<>();
        renderers.add(new SubtaskRenderer(presenter, featureSwitches));
        renderers.add(new CreateSubTaskRenderer(presenter, featureSwitches));
        return renderers;
    }

    @Override
    protected Class getPrototypeClass(Object content) {
        if (content instanceof Subtask) {
            return SubtaskRenderer.class;
        } else if (content instanceof CreateSubtask) {
            return CreateSubTaskRenderer.class;
        }
        // Any other content type yields null.
        return null;
    }
}
