/*
 * Builds four composite processors, each by creating an empty processor and registering the
 * injected handlers into it before returning it. The module keeps no fields, so every call creates
 * a new processor, while the handlers themselves come from the graph.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.domain.usecases.login.AuthenticationProcessor;
import com.mivarix.domain.usecases.login.GoogleAuthenticator;
import com.mivarix.domain.usecases.login.OAuthAuthenticator;
import com.mivarix.domain.usecases.login.SingleSignOnAuthenticator;
import com.mivarix.domain.usecases.organizations.MembershipAdminExtractor;
import com.mivarix.domain.usecases.organizations.MembershipExternalExtractor;
import com.mivarix.domain.usecases.organizations.MembershipParticipantExtractor;
import com.mivarix.domain.usecases.organizations.MembershipRoleProcessor;
import com.mivarix.domain.usecases.search.SearchConversationExtractor;
import com.mivarix.domain.usecases.search.SearchInteractorProcessor;
import com.mivarix.domain.usecases.search.SearchTaskExtractor;
import com.mivarix.presentation.organizations.MembershipAdminMVOExtractor;
import com.mivarix.presentation.organizations.MembershipExternalMVOExtractor;
import com.mivarix.presentation.organizations.MembershipParticipantMVOExtractor;
import com.mivarix.presentation.organizations.MembershipProcessor;

import dagger.Provides;

@dagger.Module
public class ProcessorModule {

    @Provides
    AuthenticationProcessor providesAuthenticationProcessor(
            OAuthAuthenticator oAuthAuthenticator,
            GoogleAuthenticator googleAuthenticator,
            SingleSignOnAuthenticator singleSignOnAuthenticator) {
        // Registers the three authenticators in this order: OAuth, Google, then single sign-on.
        AuthenticationProcessor processor = new AuthenticationProcessor();
        processor.add(oAuthAuthenticator);
        processor.add(googleAuthenticator);
        processor.add(singleSignOnAuthenticator);
        return processor;
    }

    @Provides
    SearchInteractorProcessor provideSearchInteractorProcessor(
            SearchTaskExtractor taskExtractor,
            SearchConversationExtractor conversationExtractor) {

        // The task extractor is added before the conversation extractor.
        SearchInteractorProcessor processor = new SearchInteractorProcessor();
        processor.add(taskExtractor);
        processor.add(conversationExtractor);
        return processor;
    }

    @Provides
    MembershipRoleProcessor provideExtractMembersAdmin(
            MembershipAdminExtractor admin,
            MembershipParticipantExtractor participant,
            MembershipExternalExtractor visitor) {
        // The parameter named visitor holds the MembershipExternalExtractor; it is added last,
        // after the admin and participant extractors.
        MembershipRoleProcessor processor = new MembershipRoleProcessor();
        processor.add(admin);
        processor.add(participant);
        processor.add(visitor);
        return processor;
    }

    @Provides
    MembershipProcessor provideMembershipProcessor(
            MembershipAdminMVOExtractor admin,
            MembershipParticipantMVOExtractor participant,
            MembershipExternalMVOExtractor visitor) {
        MembershipProcessor processor = new MembershipProcessor();
        // Unlike the other processors, this one receives an explicit position with each add: 0 for
        // admin, 1 for participant and 2 for the external extractor. Reordering these lines alone
        // therefore does not change the positions passed.
        processor.add(0, admin);
        processor.add(1, participant);
        processor.add(2, visitor);
        return processor;
    }
}
