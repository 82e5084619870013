/*
 * Supplies a presentation-layer MembershipProcessor by passing an admin, a participant and an
 * external MVO extractor to ProcessorModule.provideMembershipProcessor. The factory holds the
 * module plus one provider per extractor. get() resolves the three providers, and the static
 * helper invokes the module and fails on a null result. It works the same way as the
 * MembershipRoleProcessor factory, but with the MVO extractor types.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.presentation.organizations.MembershipAdminMVOExtractor;
import com.mivarix.presentation.organizations.MembershipExternalMVOExtractor;
import com.mivarix.presentation.organizations.MembershipParticipantMVOExtractor;
import com.mivarix.presentation.organizations.MembershipProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProcessorModule_ProvideMembershipProcessorFactory implements Factory<MembershipProcessor> {
    /**
     * Kept only so provideMembershipProcessor, an instance method on the module, can be called
     * from the static helper.
     */
    private final ProcessorModule module;

    private final Provider<MembershipAdminMVOExtractor> adminExtractorProvider;

    private final Provider<MembershipParticipantMVOExtractor> participantExtractorProvider;

    private final Provider<MembershipExternalMVOExtractor> externalExtractorProvider;

    public ProcessorModule_ProvideMembershipProcessorFactory(ProcessorModule module,
            Provider<MembershipAdminMVOExtractor> adminExtractorProvider,
            Provider<MembershipParticipantMVOExtractor> participantExtractorProvider,
            Provider<MembershipExternalMVOExtractor> externalExtractorProvider) {
        this.module = module;
        this.adminExtractorProvider = adminExtractorProvider;
        this.participantExtractorProvider = participantExtractorProvider;
        this.externalExtractorProvider = externalExtractorProvider;
    }

    @Override public MembershipProcessor get() {
        // Resolves admin, then participant, then external; the order mirrors
        // provideMembershipProcessor's parameters because all three are passed positionally.
        return provideMembershipProcessor(module, adminExtractorProvider.get(), participantExtractorProvider.get(), externalExtractorProvider.get());
    }

    public static ProcessorModule_ProvideMembershipProcessorFactory create(ProcessorModule module,
            Provider<MembershipAdminMVOExtractor> adminExtractorProvider,
            Provider<MembershipParticipantMVOExtractor> participantExtractorProvider,
            Provider<MembershipExternalMVOExtractor> externalExtractorProvider) {
        // Just forwards to the constructor, so wiring code can build the factory through a static
        // method.
        return new ProcessorModule_ProvideMembershipProcessorFactory(module, adminExtractorProvider, participantExtractorProvider, externalExtractorProvider);
    }

    public static MembershipProcessor provideMembershipProcessor(ProcessorModule instance,
            MembershipAdminMVOExtractor adminExtractor,
            MembershipParticipantMVOExtractor participantExtractor,
            MembershipExternalMVOExtractor externalExtractor) {
        // A null from the module method becomes a NullPointerException here rather than being
        // injected into whatever depends on MembershipProcessor.
        return Preconditions.checkNotNullFromProvides(instance.provideMembershipProcessor(adminExtractor, participantExtractor, externalExtractor));
    }
}
