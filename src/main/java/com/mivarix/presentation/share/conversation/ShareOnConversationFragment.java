/*
 * Provides the page for sharing text as a comment on a conversation. The text from the arguments
 * pre-fills the comment field. Picking a project passes that project to the conversation selector,
 * and asking for a new conversation hands the chosen project and the current text to the presenter
 * for navigation. On share, the form must have a project and a conversation. The comment is then
 * built from the field and sent through the presenter, a toast is shown, and the activity closes.
 */
package com.mivarix.presentation.share.conversation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.mivarix.Application;
import com.mivarix.R;
import com.mivarix.databinding.FragmentShareOnConversationBinding;
import com.mivarix.domain.entities.Comment;
import com.mivarix.domain.entities.Conversation;
import com.mivarix.domain.entities.Project;
import com.mivarix.domain.entities.TargetType;
import com.mivarix.presentation.BaseFragment;
import com.mivarix.presentation.conversations.CreateConversationArguments;
import com.mivarix.presentation.di.ActivityModule;
import com.mivarix.presentation.di.DaggerActivityComponent;
import com.mivarix.presentation.projects.ProjectMVO;
import com.mivarix.presentation.projects.ProjectMapper;
import com.mivarix.presentation.share.ShareActionable;
import com.mivarix.presentation.view.conversation.ConversationSelectorView;
import com.mivarix.presentation.view.project.ProjectSelectorView;

import javax.inject.Inject;

public class ShareOnConversationFragment extends BaseFragment<FragmentShareOnConversationBinding>
        implements ShareActionable {

    private static final String ARG_SHARED_TEXT = "shared_text";
    /**
     * View references taken from the binding in onViewCreated; they are null until then.
     */
    ProjectSelectorView projectView;
    ConversationSelectorView conversationView;
    EditText commentView;

    /**
     * Dagger sets this during onCreate, so it is ready before the listeners and onShare can use
     * it.
     */
    @Inject ShareOnConversationPresenter presenter;

    public static Fragment newInstance(final String sharedText) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_SHARED_TEXT, sharedText);
        ShareOnConversationFragment fragment = new ShareOnConversationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = Application.getInstance();
        // Injection runs in onCreate, before onViewCreated sets up the listeners that call the
        // presenter.
        DaggerActivityComponent.builder()
                .applicationComponent(application.getApplicationComponent())
                .activityModule(new ActivityModule(this)).build().inject(this);
    }

    @Override
    protected FragmentShareOnConversationBinding viewBindingInflate(
            LayoutInflater inflater,
            ViewGroup container) {
        return FragmentShareOnConversationBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        projectView = binding.project;
        conversationView = binding.conversation;
        commentView = binding.comment;
        // renderComment must run after commentView has been assigned.
        renderComment();
        configureSelectors();
    }

    private void configureSelectors() {
        projectView.setOnProjectSelectedListener(new ProjectSelectorView.OnProjectSelectedListener() {
            @Override
            public void onProjectSelected(ProjectMVO project) {
                // The selector returns a presentation model, which is mapped to a domain Project
                // before the conversation selector receives it.
                Project mappedProject = ProjectMapper.map(project);
                conversationView.setProject(mappedProject);
            }
        });

        conversationView.setOnCreateNewConversationListener(new ConversationSelectorView.CreateConversationListener() {
            @Override
            public void onCreateConversationClicked() {
                presenter.navigateToCreateConversation(mapCreateConversationArguments());
            }
        });
    }

    private CreateConversationArguments mapCreateConversationArguments() {
        // Built from the field contents at click time, so edits made after the pre-fill are
        // included. The project may still be null if none was picked.
        return new CreateConversationArguments.Builder()
                .setProject(projectView.getProject())
                .setContent(commentView.getText().toString())
                .build();
    }

    @Override
    public void onShare() {
        // Invalid input shows a snackbar, sends nothing and leaves the page open.
        if (validateForm()) {
            Comment comment = mapComment();
            Conversation conversation = conversationView.getConversation();
            // The conversation is not null here, because validateForm rejects a null one.
            presenter.createComment(conversation.getId(), comment);
            showCommentSharedMessage();
            // The toast is shown before finish, using the activity as its context.
            getActivity().finish();
        }
    }

    public Comment mapComment() {
        Comment.Builder builder = new Comment.Builder();
        String body = commentView.getText().toString();
        builder.setBody(body);
        // The HTML body is derived from the same plain text, so both forms of the comment have the
        // same content.
        builder.setBodyHtmlFromPlainBody(body);
        builder.setTargetType(TargetType.CONVERSATION);
        return builder.build();
    }

    private boolean validateForm() {
        // The checks run in order and stop at the first failure, so when neither field is set only
        // the project error appears.
        if (projectView.getProject() == null) {
            showRequiredFieldError(R.string.error_workspace_required);
            return false;
        }
        if (conversationView.getConversation() == null) {
            showRequiredFieldError(R.string.error_conversation_required);
            return false;
        }
        return true;
    }

    private void showRequiredFieldError(final int stringResourceId) {
        Snackbar snackbar = Snackbar.make(getView(), stringResourceId, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(getResources().getColor(R.color.black_opacity_66));
        snackbar.show();
    }

    private void renderComment() {
        // A missing argument gives null, which leaves the field empty.
        String sharedText = getArguments().getString(ARG_SHARED_TEXT);
        commentView.setText(sharedText);
    }

    public void showCommentSharedMessage() {
        Toast.makeText(getActivity(), getString(R.string.comment_shared), Toast.LENGTH_LONG).show();
    }
}
