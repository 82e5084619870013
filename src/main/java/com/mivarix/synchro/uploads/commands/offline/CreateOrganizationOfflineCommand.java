/*
 * Keeps an Organization in OfflineCommand and, on each getUploadCommand call, hands back a newly
 * built CreateOrganizationCommand that wraps the stored organization for upload.
 */
package com.mivarix.synchro.uploads.commands.offline;

import com.mivarix.domain.entities.Organization;
import com.mivarix.synchro.uploads.commands.CreateOrganizationCommand;
import com.mivarix.synchro.uploads.commands.UploadCommand;

public class CreateOrganizationOfflineCommand extends OfflineCommand<Organization> {

   public CreateOrganizationOfflineCommand(Organization data) {
      super(data);
   }

   @Override
   public UploadCommand getUploadCommand() {
      return new CreateOrganizationCommand(getData());
   }
}
