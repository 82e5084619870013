/*
 * Local configuration store: read a combined snapshot, or persist server-supplied values, either
 * all of them or only the file size limit.
 */
package com.mivarix.data.storage.config;

import com.mivarix.domain.entities.AppConfiguration;
import com.mivarix.domain.entities.AppServerConfiguration;

public interface ConfigurationLocalRepository {

    AppConfiguration get();

    void updateWithServer(AppServerConfiguration appServerConfiguration);

    void updateFileConfiguration(AppServerConfiguration fileConfiguration);
}
