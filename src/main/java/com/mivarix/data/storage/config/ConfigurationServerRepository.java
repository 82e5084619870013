/*
 * Server configuration source, returned directly as a value or wrapped in a Runnable.
 */
package com.mivarix.data.storage.config;

import com.mivarix.domain.entities.AppServerConfiguration;

public interface ConfigurationServerRepository {

    AppServerConfiguration getVersionsConfiguration();

    Runnable getDeferredConfiguration();
}
