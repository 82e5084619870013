/*
 * Dagger module that assembles navigation: a Navigator built from a translator, a router and a job
 * executor; a translator holding one Navigation per destiny plus an intent processor; an intent
 * processor loaded with five intent translations; and a route selector loaded with six
 * checkpoints. Only the Navigator is singleton-scoped, so each of the other provides methods
 * builds new objects every time it is requested.
 */
package com.mivarix.navigation;

import com.mivarix.domain.PriorityJobExecutor;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class NavigationModule {

  @Provides
  @Singleton
  Navigator providesNavigator(NavigationTranslator navigationTranslator, Router router,
                              PriorityJobExecutor priorityJobExecutor) {

    return new Navigator(navigationTranslator, router, priorityJobExecutor);
  }

  /**
   * Four commands come in through injection and the rest are created here with no-argument
   * constructors.
   */
  @Provides
  NavigationTranslator providesNavigationTranslator(NavigationIntentProcessor navigationIntentProcessor,
                                                    ConversationDetailNavigation conversationDetailNavigation,
                                                    CreateTaskNavigation createTaskNavigation,
                                                    ProjectItemsNavigation projectItemsNavigation,
                                                    TaskDetailNavigation taskDetailNavigation){

    NavigationTranslator.Builder builder = new NavigationTranslator.Builder();
    // The builder keys commands by getDestiny(), so a later command with the same destiny replaces
    // an earlier one; CreateProfileNavigation is added twice, and the second instance is the one
    // kept.
    builder.addCommand(new AboutNavigation())
        .addCommand(new ChatDetailNavigation())
        .addCommand(new ChatListNavigation())
        .addCommand(conversationDetailNavigation)
        .addCommand(new NotificationDetailNavigation())
        .addCommand(new CreateConversationNavigation())
        .addCommand(new CreateProfileNavigation())
        .addCommand(new CreateProjectNavigation())
        .addCommand(createTaskNavigation)
        .addCommand(new CreateTasklistNavigation())
        .addCommand(new DashboardNavigation())
        .addCommand(new FollowersNavigation())
        .addCommand(new InviteToOrganizationNavigation())
        .addCommand(new InviteToProjectNavigation())
        .addCommand(new JoinPublicProjectNavigation())
        .addCommand(new NoteDetailsNavigation())
        .addCommand(new NotificationListNavigation())
        .addCommand(new OpenSourceNavigation())
        .addCommand(new OrganizationDetailNavigation())
        .addCommand(projectItemsNavigation)
        .addCommand(new PushSettingsNavigation())
        .addCommand(new SearchNavigation())
        .addCommand(new SettingsNavigation())
        .addCommand(taskDetailNavigation)
        .addCommand(new TodayNotificationSettingsNavigation())
        .addCommand(new ShareIntentNavigation())
        .addCommand(new CreateProfileNavigation())
        .setNavigationIntentProcessor(navigationIntentProcessor);
    // build() also derives the URI translator from these commands and installs it into the
    // processor, so the processor has to be set before this call, as the chain does.
    return builder.build();
  }

  @Provides
  NavigationIntentProcessor providesNavigationIntentProcessor() {
    // Order matters: process keeps the result of the last accepting translation, so
    // UriIntentTranslation, added last, overrides any earlier match.
    NavigationIntentProcessor navigationIntentProcessor = new NavigationIntentProcessor();
    navigationIntentProcessor.add(new ChatDetailIntentTranslation());
    navigationIntentProcessor.add(new ChatListIntentTranslation());
    navigationIntentProcessor.add(new NotificationIntentTranslation());
    navigationIntentProcessor.add(new ShareIntentTranslation());
    navigationIntentProcessor.add(new UriIntentTranslation());
    return navigationIntentProcessor;
  }

  @Provides
  RouteSelector providesRouteSelector() {
    // Unscoped, so each injection point gets its own selector with these six checkpoints.
    RouteSelector routeSelector = new RouteSelector();
    routeSelector.add(new TourRouteCheckpoint());
    routeSelector.add(new SignupRouteCheckpoint());
    routeSelector.add(new LoginRouteCheckpoint());
    routeSelector.add(new ForgotPasswordRouteCheckpoint());
    routeSelector.add(new SignupVerificationRouteCheckpoint());
    routeSelector.add(new PasswordLoginRouteCheckpoint());
    return routeSelector;
  }
}
