/*
 * Builds a MembershipRoleProcessor for injection by having
 * ProcessorModule.provideExtractMembersAdmin combine an admin extractor, a participant extractor
 * and an external extractor. The constructor, or create(), stores the module and three providers.
 * Each get() pulls one extractor from each provider in that fixed order and hands them to the
 * static helper. The helper calls the module method and rejects a null result.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.domain.usecases.organizations.MembershipAdminExtractor;
import com.mivarix.domain.usecases.organizations.MembershipExternalExtractor;
import com.mivarix.domain.usecases.organizations.MembershipParticipantExtractor;
import com.mivarix.domain.usecases.organizations.MembershipRoleProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProcessorModule_ProvideExtractMembersAdminFactory implements Factory<MembershipRoleProcessor> {
    /**
     * The module whose provideExtractMembersAdmin does the actual assembly; the static helper
     * needs this object because that method is an instance method.
     */
    private final ProcessorModule module;

    private final Provider<MembershipAdminExtractor> membershipAdminExtractorProvider;

    private final Provider<MembershipParticipantExtractor> membershipParticipantExtractorProvider;

    private final Provider<MembershipExternalExtractor> membershipExternalExtractorProvider;

    public ProcessorModule_ProvideExtractMembersAdminFactory(ProcessorModule module,
            Provider<MembershipAdminExtractor> membershipAdminExtractorProvider,
            Provider<MembershipParticipantExtractor> membershipParticipantExtractorProvider,
            Provider<MembershipExternalExtractor> membershipExternalExtractorProvider) {
        this.module = module;
        this.membershipAdminExtractorProvider = membershipAdminExtractorProvider;
        this.membershipParticipantExtractorProvider = membershipParticipantExtractorProvider;
        this.membershipExternalExtractorProvider = membershipExternalExtractorProvider;
    }

    @Override public MembershipRoleProcessor get() {
        // Providers are read on every call rather than at construction, so the processor receives
        // whatever each provider yields at this moment.
        return provideExtractMembersAdmin(module, membershipAdminExtractorProvider.get(), membershipParticipantExtractorProvider.get(), membershipExternalExtractorProvider.get());
    }

    public static ProcessorModule_ProvideExtractMembersAdminFactory create(ProcessorModule module,
            Provider<MembershipAdminExtractor> membershipAdminExtractorProvider,
            Provider<MembershipParticipantExtractor> membershipParticipantExtractorProvider,
            Provider<MembershipExternalExtractor> membershipExternalExtractorProvider) {
        return new ProcessorModule_ProvideExtractMembersAdminFactory(module, membershipAdminExtractorProvider, membershipParticipantExtractorProvider, membershipExternalExtractorProvider);
    }

    /**
     * Static entry point usable without a factory instance when the three extractors are already
     * at hand; the non-null check still applies.
     */
    public static MembershipRoleProcessor provideExtractMembersAdmin(ProcessorModule instance,
            MembershipAdminExtractor membershipAdminExtractor,
            MembershipParticipantExtractor membershipParticipantExtractor,
            MembershipExternalExtractor membershipExternalExtractor) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so get() never hands out a null processor.
        return Preconditions.checkNotNullFromProvides(instance.provideExtractMembersAdmin(membershipAdminExtractor, membershipParticipantExtractor, membershipExternalExtractor));
    }
}
