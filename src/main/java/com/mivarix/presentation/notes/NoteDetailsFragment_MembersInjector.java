/*
 * Injects the presenter, navigator and HTML parser into a NoteDetailsFragment by assigning its
 * package-private fields directly. Each injectMembers call draws one value from every provider in
 * a fixed order, presenter first, so whether those objects are shared is decided by the providers,
 * not here. The static inject methods let each field be set on its own.
 */
package com.mivarix.presentation.notes;

import com.mivarix.navigation.Navigator;
import com.mivarix.presentation.utils.html.MivarixHtml;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class NoteDetailsFragment_MembersInjector
    implements MembersInjector<NoteDetailsFragment> {
  /**
   * One provider per injected field; none of them is read until injectMembers runs.
   */
  private final Provider<NoteDetailsPresenter> presenterProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<MivarixHtml> htmlParserProvider;

  public NoteDetailsFragment_MembersInjector(
      Provider<NoteDetailsPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MivarixHtml> htmlParserProvider) {
    this.presenterProvider = presenterProvider;
    this.navigatorProvider = navigatorProvider;
    this.htmlParserProvider = htmlParserProvider;
  }

  public static MembersInjector<NoteDetailsFragment> create(
      Provider<NoteDetailsPresenter> presenterProvider,
      Provider<Navigator> navigatorProvider,
      Provider<MivarixHtml> htmlParserProvider) {
    return new NoteDetailsFragment_MembersInjector(
        presenterProvider, navigatorProvider, htmlParserProvider);
  }

  @Override
  public void injectMembers(NoteDetailsFragment instance) {
    // Each field is overwritten even if it already held a value.
    injectPresenter(instance, presenterProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectHtmlParser(instance, htmlParserProvider.get());
  }

  public static void injectPresenter(NoteDetailsFragment instance,
      NoteDetailsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(NoteDetailsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectHtmlParser(NoteDetailsFragment instance, MivarixHtml htmlParser) {
    instance.htmlParser = htmlParser;
  }
}
