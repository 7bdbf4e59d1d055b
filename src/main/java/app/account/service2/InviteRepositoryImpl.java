/*
 * Repository that forwards invite-code and invite-info requests to an injected InviteApi, one
 * service call per method. Each method passes the caller's Continuation along and returns the
 * service's result unchanged. Under the Kotlin coroutine convention, that result is either the
 * ApiResponse or a suspension marker.
 */
package app.account.service2;

import app.account.api.InviteApi;

import repository.InviteRepository;

import com.brivinix.app.account.bean.InviteCodeBean;
import com.brivinix.app.account.bean.InviteInfoBean;
import com.brivinix.app.account.repository.InviteCodeRequest;
import com.brivinix.app.framework.api.response.ApiResponse;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements InviteRepository by passing each call straight to InviteApi. Nothing is cached or
 * reshaped here, so callers get the service's response as it is.
 */
public final class InviteRepositoryImpl implements InviteRepository {

    @NotNull
    public final InviteApi inviteFriendsService;

    @Inject
    public InviteRepositoryImpl(@NotNull InviteApi inviteFriendsService) {
        // Fails at construction on a null service, so later calls need no null check.
        Intrinsics.checkNotNullParameter(inviteFriendsService, "inviteFriendsService");
        this.inviteFriendsService = inviteFriendsService;
    }

    @Override
    @Nullable
    public Object getInviteCode(@NotNull Continuation<? super ApiResponse<InviteCodeBean>> continuation) {
        return inviteFriendsService.getInviteCode(continuation);
    }

    @Override
    @Nullable
    public Object getInviteInfo(@NotNull Continuation<? super ApiResponse<InviteInfoBean>> continuation) {
        return inviteFriendsService.getInviteInfo(continuation);
    }

    @Override
    @Nullable
    public Object generateInviteCode(@NotNull String portalCode, @NotNull Continuation<? super ApiResponse<InviteCodeBean>> continuation) {
        // The portal code travels to the service inside an InviteCodeRequest body, not as a bare
        // string.
        return inviteFriendsService.createInviteCode(new InviteCodeRequest(portalCode), continuation);
    }
}
