/*
 * Draws one organization row that shows its name. inflate stores the binding that setUpView then
 * reads, so setUpView depends on inflate having run first.
 */
package com.mivarix.presentation.organizations;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pedrogomez.renderers.Renderer;
import com.mivarix.databinding.RendererOrganizationItemBinding;
import com.mivarix.presentation.RendererItem;

public class OrganizationRenderer extends Renderer<RendererItem> {

    TextView titleView;
    private RendererOrganizationItemBinding binding;

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        binding = RendererOrganizationItemBinding.inflate(inflater, viewGroup, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpView(View rootView) {
        titleView = binding.name;
    }

    /**
     * No click handling is attached to the row.
     */
    @Override
    protected void hookListeners(View rootView) {

    }

    @Override
    public void render() {
        // Content must be an OrganizationMVO; any other RendererItem makes this cast throw
        // ClassCastException.
        OrganizationMVO organization = (OrganizationMVO) getContent();
        renderName(organization.getName());
    }

    private void renderName(String name) {
        titleView.setText(name);
    }

}
