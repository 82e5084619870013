/*
 * Produces a SearchInteractorProcessor by feeding a task extractor and a conversation extractor
 * into ProcessorModule.provideSearchInteractorProcessor. get() asks both providers, task first.
 * The static helper then calls the module and refuses a null result with a NullPointerException.
 */
package com.mivarix.domain.usecases.di;

import com.mivarix.domain.usecases.search.SearchConversationExtractor;
import com.mivarix.domain.usecases.search.SearchInteractorProcessor;
import com.mivarix.domain.usecases.search.SearchTaskExtractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class ProcessorModule_ProvideSearchInteractorProcessorFactory implements Factory<SearchInteractorProcessor> {
    private final ProcessorModule module;

    private final Provider<SearchTaskExtractor> searchTaskExtractorProvider;

    private final Provider<SearchConversationExtractor> searchConversationExtractorProvider;

    public ProcessorModule_ProvideSearchInteractorProcessorFactory(ProcessorModule module,
            Provider<SearchTaskExtractor> searchTaskExtractorProvider,
            Provider<SearchConversationExtractor> searchConversationExtractorProvider) {
        this.module = module;
        this.searchTaskExtractorProvider = searchTaskExtractorProvider;
        this.searchConversationExtractorProvider = searchConversationExtractorProvider;
    }

    @Override public SearchInteractorProcessor get() {
        // Both providers are resolved afresh on each call, so the scoping of those bindings
        // decides whether extractors are shared between processors; this factory does not.
        return provideSearchInteractorProcessor(module, searchTaskExtractorProvider.get(), searchConversationExtractorProvider.get());
    }

    public static ProcessorModule_ProvideSearchInteractorProcessorFactory create(ProcessorModule module,
            Provider<SearchTaskExtractor> searchTaskExtractorProvider,
            Provider<SearchConversationExtractor> searchConversationExtractorProvider) {
        return new ProcessorModule_ProvideSearchInteractorProcessorFactory(module, searchTaskExtractorProvider, searchConversationExtractorProvider);
    }

    /**
     * Callable on its own with ready-made extractors, and it still checks the module's return
     * value for null.
     */
    public static SearchInteractorProcessor provideSearchInteractorProcessor(ProcessorModule instance,
            SearchTaskExtractor searchTaskExtractor,
            SearchConversationExtractor searchConversationExtractor) {
        return Preconditions.checkNotNullFromProvides(instance.provideSearchInteractorProcessor(searchTaskExtractor, searchConversationExtractor));
    }
}
