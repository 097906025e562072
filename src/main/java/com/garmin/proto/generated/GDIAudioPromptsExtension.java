/*
 * Declares a single protobuf extension that puts a GDIAudioPromptsProto.AudioPromptsService into a
 * GDISmartProto.Smart message. Class loading builds its descriptor and then initializes the
 * extension, and the registerAllExtensions overloads add it to a registry.
 */
package com.garmin.proto.generated;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessage;

public final class GDIAudioPromptsExtension {
  public static final int AUDIO_PROMPTS_SERVICE_FIELD_NUMBER = 10;
  
  public static final GeneratedMessage.GeneratedExtension<GDISmartProto.Smart, GDIAudioPromptsProto.AudioPromptsService> audioPromptsService = GeneratedMessage.newFileScopedGeneratedExtension(GDIAudioPromptsProto.AudioPromptsService.class, GDIAudioPromptsProto.AudioPromptsService.getDefaultInstance());
  
  /**
   * Evaluating this loads GDISmartProto and GDIAudioPromptsProto first, because their descriptors
   * are passed in as dependencies.
   */
  private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[] { "\n\036GDIAudioPromptsExtension.proto\022\017GDI.Proto.Smart\032\016GDISmart.proto\032\025GDIAudioPrompts.proto:b\n\025audio_prompts_service\022\026.GDI.Proto.Smart.Smart\030\n \001(\0132+.GDI.Proto.AudioPrompts.AudioPromptsServiceB8\n\032com.garmin.proto.generatedB\030GDIAudioPromptsExtensionH\003" }, new Descriptors.FileDescriptor[] { GDISmartProto.getDescriptor(), GDIAudioPromptsProto.getDescriptor() });
  
  static {
    // Must follow the descriptor field, which is why it sits in the static block after both field
    // initializers.
    audioPromptsService.internalInit(descriptor.getExtensions().get(0));
    GDISmartProto.getDescriptor();
    GDIAudioPromptsProto.getDescriptor();
  }
  
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
    // A registry used to parse Smart messages needs this entry for the extension to be recognized;
    // a null registry throws NullPointerException.
    registry.add(audioPromptsService);
  }
  
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }
  
  private GDIAudioPromptsExtension() {}
  
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }
}
