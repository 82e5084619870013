/*
 * Contract for entities that expose both a plain name and a Title.
 */
package com.mivarix.domain.entities;

public interface Named {

  String getName();

  Title getTitle();

}
