/*
 * Serves push notification data from two stores. The token lives in SharedPreferences through
 * PushSharedPreferences. The notification settings live in a row read through the settings ORM
 * controller. Settings writes read the current row first and update it in place, creating a new
 * entity only when none is returned.
 */
package com.mivarix.data.storage.orm.pushToken;

import com.mivarix.data.storage.orm.SettingsORMController;
import com.mivarix.data.storage.orm.entity.PushSettingsEntity;
import com.mivarix.data.storage.push.PushLocalRepository;
import com.mivarix.domain.entities.PushSettings;
import com.mivarix.domain.entities.PushToken;

import javax.inject.Inject;

public class PushSettingsDatabase implements PushLocalRepository {

	private final PushSharedPreferences sharedPreferences;

	@Inject
	PushSettingsDatabase(PushSharedPreferences sharedPreferences) {
		this.sharedPreferences = sharedPreferences;
	}

	@Override
	public PushToken getPushToken() {
		return sharedPreferences.getToken();
	}

	@Override
	public void storePushToken(PushToken token) {
		sharedPreferences.putToken(token);
	}

	@Override
	public void removePushToken() {
		sharedPreferences.removePushToken();
	}

	@Override
	public PushSettings getPushSettings() {
		SettingsORMController controller = new SettingsORMController();
		PushSettingsEntity entity = controller.getPushSettings();
		if (entity != null) {
			return PushSettingsEntityMapper.map(entity);
		} else {
			// With no stored row, callers get the shared default settings object, not null.
			return PushSettings.DEFAULT_SETTINGS;
		}
	}

	@Override
	public void deletePushSettings(long id) {
		SettingsORMController controller = new SettingsORMController();
		PushSettingsEntity entity = controller.getPushSettings();
		controller.deletePushSettings(entity);
	}

	@Override
	public void storePushSettings(PushSettings settings) {
		SettingsORMController controller = new SettingsORMController();
		PushSettingsEntity old = controller.getPushSettings();
		if (old == null) {
			old = new PushSettingsEntity();
		}
		// Copies every field except the id from the settings onto the row, so the whole row is
		// overwritten.
		PushSettingsEntity updated = PushSettingsEntityMapper.updateEntity(old, settings);
		controller.addOrUpdatePushSettings(updated);
	}

    @Override
    public void changePushSettings(PushSettings settings) {
        SettingsORMController controller = new SettingsORMController();
        PushSettingsEntity old = controller.getPushSettings();
        if (old == null) {
            old = new PushSettingsEntity();
        }
        // Unlike storePushSettings, only the two notification flags change; the token, server ID
        // and timestamps on an existing row are kept.
        old.notifyOnTaskAssigned = settings.isNotifyOnTaskAssigned();
        old.notifyOnWatchingEdit = settings.isNotifyOnWatchingEdit();
        controller.addOrUpdatePushSettings(old);
    }
}
