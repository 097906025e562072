package com.garmin.proto.generated;

import com.google.protobuf.ByteString;
import com.google.protobuf.RepeatedFieldBuilderV3;
import java.util.List;

public final class WifiSetup {
	public interface WifiSetupAgentOrBuilder extends
			com.google.protobuf.MessageOrBuilder {
		OAuthCredentials getCredentials();

		OAuthCredentialsOrBuilder getCredentialsOrBuilder();

		GcsLocationType getGcsLocation();

		Limits getLimits();

		LimitsOrBuilder getLimitsOrBuilder();

		StoredAccessPoint getStoredAps(int index);

		int getStoredApsCount();

		List<StoredAccessPoint> getStoredApsList();

		StoredAccessPointOrBuilder getStoredApsOrBuilder(int index);

		List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList();

		boolean hasCredentials();

		boolean hasGcsLocation();

		boolean hasLimits();
	}

	public interface LimitsOrBuilder extends com.google.protobuf.MessageOrBuilder {
		int getMaxAccessPoints();

		int getMaxFavorites();

		boolean hasMaxAccessPoints();

		boolean hasMaxFavorites();
	}

	public interface StoredAccessPointOrBuilder extends
			com.google.protobuf.MessageOrBuilder {
		boolean getFavorite();

		ByteString getMacAddress();

		ByteString getPassword();

		boolean getPasswordIsHex();

		int getPasswordLen();

		SecurityType getSecurityType();

		String getSsid();

		ByteString getSsidBytes();

		StatusType getStatusType();

		int getTimestamp();

		boolean hasFavorite();

		boolean hasMacAddress();

		boolean hasPassword();

		boolean hasPasswordIsHex();

		boolean hasPasswordLen();

		boolean hasSecurityType();

		boolean hasSsid();

		boolean hasStatusType();

		boolean hasTimestamp();
	}

	public interface OAuthCredentialsOrBuilder extends
			com.google.protobuf.MessageOrBuilder {
		String getConsumerKey();

		ByteString getConsumerKeyBytes();

		String getConsumerSecret();

		ByteString getConsumerSecretBytes();

		String getOauthSecret();

		ByteString getOauthSecretBytes();

		String getOauthToken();

		ByteString getOauthTokenBytes();

		boolean hasConsumerKey();

		boolean hasConsumerSecret();

		boolean hasOauthSecret();

		boolean hasOauthToken();
	}

	public static final class WifiSetupAgent extends
					com.google.protobuf.GeneratedMessageV3 implements
					WifiSetupAgentOrBuilder {
		/**
		 * Each message field is held either as a plain value or in a field builder. Once the
		 * builder exists it holds the value, so every accessor checks it first.
		 */
		public static final class Builder extends
						com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements
						WifiSetupAgentOrBuilder {
			/**
			 * Bits: 0x1 credentials set, 0x2 storedAps list state, 0x4 limits set, 0x8 gcsLocation
			 * set.
			 */
			private int bitField0_;
			private com.google.protobuf.SingleFieldBuilderV3<
					OAuthCredentials, OAuthCredentials.Builder, OAuthCredentialsOrBuilder> credentialsBuilder_;
			private OAuthCredentials credentials_;
			private com.google.protobuf.SingleFieldBuilderV3<
					Limits, Limits.Builder, LimitsOrBuilder> limitsBuilder_;
			private Limits limits_;
			private RepeatedFieldBuilderV3<
					StoredAccessPoint, StoredAccessPoint.Builder, StoredAccessPointOrBuilder> storedApsBuilder_;
			private java.util.List<StoredAccessPoint> storedAps_ =
							java.util.Collections.emptyList();
			/**
			 * Zero until setGcsLocation runs; hasGcsLocation reports false while bit 0x8 is unset,
			 * even though getGcsLocation still returns a value.
			 */
			private int gcsLocation_ = 0;

			public Builder clearStoredAps() {
				if (storedApsBuilder_ == null) {
					// The empty list is immutable, so bit 0x2 is cleared with it; removeStoredAps
					// calls ensureStoredApsIsMutable before changing the list.
					storedAps_ = java.util.Collections.emptyList();
					bitField0_ = (bitField0_ & ~0x00000002);
					onChanged();
				} else {
					storedApsBuilder_.clear();
				}
				return this;
			}

			@Override
			public OAuthCredentials getCredentials() {
				if (credentialsBuilder_ == null) {
					// An unset field reads as the shared default instance, never null.
					return credentials_ == null ? OAuthCredentials
									.getDefaultInstance() : credentials_;
				} else {
					return credentialsBuilder_.getMessage();
				}
			}

			/**
			 * Asking for the nested builder marks credentials as present even if nothing is
			 * written to it afterwards.
			 */
			public OAuthCredentials.Builder getCredentialsBuilder() {
				bitField0_ |= 0x00000001;
				onChanged();
				return getCredentialsFieldBuilder().getBuilder();
			}

			@Override
			public OAuthCredentialsOrBuilder getCredentialsOrBuilder() {
				if (credentialsBuilder_ != null) {
					return credentialsBuilder_.getMessageOrBuilder();
				} else {
					return credentials_ == null ? OAuthCredentials
									.getDefaultInstance() : credentials_;
				}
			}

			@Override
			public com.google.protobuf.Descriptors.Descriptor getDescriptorForType() {
				return WifiSetup.getWifiSetupAgentDescriptor();
			}

			@Override
			public GcsLocationType getGcsLocation() {
				// An unrecognised stored number makes valueOf return null, so reads fall back to
				// PRODUCTION rather than returning null.
				GcsLocationType result = GcsLocationType.valueOf(gcsLocation_);
				return result == null ? GcsLocationType.PRODUCTION : result;
			}

			@Override
			public Limits getLimits() {
				if (limitsBuilder_ == null) {
					return limits_ == null ? Limits.getDefaultInstance() : limits_;
				} else {
					return limitsBuilder_.getMessage();
				}
			}

			/**
			 * Like getCredentialsBuilder, this sets the limits bit as soon as the builder is
			 * requested.
			 */
			public Limits.Builder getLimitsBuilder() {
				bitField0_ |= 0x00000004;
				onChanged();
				return getLimitsFieldBuilder().getBuilder();
			}

			@Override
			public LimitsOrBuilder getLimitsOrBuilder() {
				if (limitsBuilder_ != null) {
					return limitsBuilder_.getMessageOrBuilder();
				} else {
					return limits_ == null ? Limits.getDefaultInstance() : limits_;
				}
			}

			@Override
			public StoredAccessPoint getStoredAps(int index) {
				if (storedApsBuilder_ == null) {
					return storedAps_.get(index);
				} else {
					return storedApsBuilder_.getMessage(index);
				}
			}

			public StoredAccessPoint.Builder getStoredApsBuilder(int index) {
				return getStoredApsFieldBuilder().getBuilder(index);
			}

			public java.util.List<StoredAccessPoint.Builder> getStoredApsBuilderList() {
				return getStoredApsFieldBuilder().getBuilderList();
			}

			@Override
			public int getStoredApsCount() {
				if (storedApsBuilder_ == null) {
					return storedAps_.size();
				} else {
					return storedApsBuilder_.getCount();
				}
			}

			@Override
			public java.util.List<StoredAccessPoint> getStoredApsList() {
				// The plain list is returned as a read-only view, so callers must use the builder
				// methods to change it.
				if (storedApsBuilder_ == null) {
					return java.util.Collections.unmodifiableList(storedAps_);
				} else {
					return storedApsBuilder_.getMessageList();
				}
			}

			@Override
			public StoredAccessPointOrBuilder getStoredApsOrBuilder(int index) {
				if (storedApsBuilder_ == null) {
					return storedAps_.get(index);
				} else {
					return storedApsBuilder_.getMessageOrBuilder(index);
				}
			}

			@Override
			public java.util.List<? extends StoredAccessPointOrBuilder> getStoredApsOrBuilderList() {
				if (storedApsBuilder_ != null) {
					return storedApsBuilder_.getMessageOrBuilderList();
				} else {
					return java.util.Collections.unmodifiableList(storedAps_);
				}
			}

			@Override
			public boolean hasCredentials() {
				return (bitField0_ & 0x00000001) != 0;
			}

			@Override
			public boolean hasGcsLocation() {
				return (bitField0_ & 0x00000008) != 0;
			}

			@Override
			public boolean hasLimits() {
				return (bitField0_ & 0x00000004) != 0;
			}

			@Override
			protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
				return WifiSetup.getWifiSetupAgentFieldAccessorTable().ensureFieldAccessorsInitialized(
								WifiSetupAgent.class, Builder.class);
			}

			/**
			 * Only credentials and the stored access points are checked; limits and gcsLocation
			 * never make this false. Unset credentials are skipped, so an empty builder counts as
			 * initialized.
			 */
			@Override
			public final boolean isInitialized() {
				if (hasCredentials()) {
					if (!getCredentials().isInitialized()) {
						return false;
					}
				}
				for (int i = 0; i < getStoredApsCount(); i++) {
					if (!getStoredAps(i).isInitialized()) {
						return false;
					}
				}
				return true;
			}

			public Builder mergeCredentials(OAuthCredentials value) {
				// Merge field by field only when a non-default value is already set. Otherwise the
				// given message is stored as it is, replacing what was there.
				if (credentialsBuilder_ == null) {
					if ((bitField0_ & 0x00000001) != 0
									&& credentials_ != null
									&& credentials_ != OAuthCredentials.getDefaultInstance()) {
						credentials_ = OAuthCredentials.newBuilder(credentials_)
										.mergeFrom(value).buildPartial();
					} else {
						credentials_ = value;
					}
					onChanged();
				} else {
					credentialsBuilder_.mergeFrom(value);
				}
				// The presence bit is set on both paths, including when the field builder did the
				// merge.
				bitField0_ |= 0x00000001;
				return this;
			}

			public Builder mergeLimits(Limits value) {
				if (limitsBuilder_ == null) {
					if ((bitField0_ & 0x00000004) != 0
									&& limits_ != null
									&& limits_ != Limits.getDefaultInstance()) {
						limits_ = Limits.newBuilder(limits_).mergeFrom(value)
										.buildPartial();
					} else {
						limits_ = value;
					}
					onChanged();
				} else {
					limitsBuilder_.mergeFrom(value);
				}
				bitField0_ |= 0x00000004;
				return this;
			}

			public Builder removeStoredAps(int index) {
				if (storedApsBuilder_ == null) {
					ensureStoredApsIsMutable();
					storedAps_.remove(index);
					onChanged();
				} else {
					storedApsBuilder_.remove(index);
				}
				return this;
			}

			/**
			 * Null is rejected before the presence bit is touched, so a failed call leaves the
			 * builder unchanged. Only the enum's number is stored, and getGcsLocation maps it
			 * back.
			 */
			public Builder setGcsLocation(GcsLocationType value) {
				if (value == null) {
					throw new NullPointerException();
				}
				bitField0_ |= 0x00000008;
				gcsLocation_ = value.getNumber();
				onChanged();
				return this;
			}

			// Rethrows any throwable without declaring it as a checked exception.
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}

		private List<StoredAccessPoint> storedAps_;
		private int gcsLocation_;
		private int bitField0_;
		private Limits limits_;
		private OAuthCredentials credentials_;
	}
}
